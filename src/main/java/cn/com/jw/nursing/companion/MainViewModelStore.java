/*
 * Supplier given to ViewModelLazy for the MainViewModel; it returns the activity's ViewModelStore,
 * which keeps the created view model across configuration changes.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MainViewModelStore(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // getViewModelStore throws if the activity is not yet attached to its application, so
        // invoke must run only after creation.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
