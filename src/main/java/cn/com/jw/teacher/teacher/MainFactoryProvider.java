/*
 * Zero-argument function that gives ViewModelLazy the activity's default view model factory, read
 * at call time. StudentSourceDetailActivity pairs it with MainStoreProvider and MainExtrasProvider
 * to build its MainViewModel.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MainFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the activity returns no factory, so ViewModelLazy never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
