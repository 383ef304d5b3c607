/*
 * Each call returns the wrapped activity's default ViewModel creation extras, as a no-argument
 * Kotlin function that a lazy view model holder can call when it first needs them.
 */
package cn.com.jw.ui.setting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
