/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function whose invoke returns that
 * activity's default ViewModel creation extras. The not-null check throws, naming the expression,
 * if the activity returns null instead of extras.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
final class CreationExtrasProvider6 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider6(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
