/*
 * Zero-argument Kotlin function object that returns the held activity's default CreationExtras
 * each time invoke is called, so ViewModel creation reads them when it runs rather than at
 * construction.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class CreationExtrasProvider4 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider4(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
