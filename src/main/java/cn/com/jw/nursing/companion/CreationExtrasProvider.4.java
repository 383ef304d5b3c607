/*
 * Zero-argument Kotlin function that, on each invoke, returns the held activity's default
 * ViewModel creation extras. A null result throws a NullPointerException naming that property
 * instead of being returned.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider4 extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public CreationExtrasProvider4(ComponentActivity componentActivity) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
