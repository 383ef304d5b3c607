/*
 * Returns the activity's default view model factory each time it is invoked, as a no-argument
 * function for lazy view model creation.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public ViewModelFactoryProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
