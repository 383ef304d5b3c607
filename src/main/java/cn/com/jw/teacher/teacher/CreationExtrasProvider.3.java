/*
 * Hands out the activity's default CreationExtras as a zero-argument Kotlin function, so they are
 * fetched only when it is invoked.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class CreationExtrasProvider3 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws an exception naming the expression rather than returning a null extras object to
        // the caller.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
