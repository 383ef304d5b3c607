/*
 * Supplier given to ViewModelLazy for DemandDetailActivity's NursingModel; it returns the
 * activity's default CreationExtras each time the lazy holder asks for them.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NursingModelExtras extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NursingModelExtras(ComponentActivity componentActivity) {
        // super(0) gives the function an arity of zero, matching Function0.
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = activity;
        CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
        // A null result from the activity raises a NullPointerException that names this
        // expression.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
