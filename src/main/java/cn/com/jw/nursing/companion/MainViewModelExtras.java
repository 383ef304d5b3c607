/*
 * Supplier given to ViewModelLazy for DemandDetailActivity's MainViewModel; it returns the
 * activity's default CreationExtras when the holder creates the view model.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelExtras extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MainViewModelExtras(ComponentActivity componentActivity) {
        // super(0) records that this function takes no arguments.
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Fails with a NullPointerException naming the expression if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
