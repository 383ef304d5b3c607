/*
 * Returns the wrapped activity's default view model creation extras each time it is invoked, as a
 * no-argument Kotlin function. The extras are read fresh on every call, and a null result throws
 * instead of being returned.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider3 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        creationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
