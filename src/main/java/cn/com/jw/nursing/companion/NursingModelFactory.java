/*
 * Supplier given to ViewModelLazy for the NursingModel; it returns the activity's default
 * ViewModelProvider.Factory, which then builds the view model.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NursingModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NursingModelFactory(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read on each invoke, so nothing is touched on the activity until the view model is first
        // requested.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
