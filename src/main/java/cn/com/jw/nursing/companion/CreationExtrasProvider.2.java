/*
 * Returns the activity's default view model creation extras each time it is invoked, as a
 * no-argument function for lazy view model creation.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class CreationExtrasProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public CreationExtrasProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
