/*
 * Supplier given to ViewModelLazy for the NursingModel; it returns the activity's ViewModelStore,
 * so the view model is cached there and outlives configuration changes.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NursingModelStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NursingModelStore(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // getViewModelStore throws before the activity is attached to its application, so this
        // must not run from the constructor.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
