/*
 * A zero-argument Kotlin function that returns the held activity's default view-model
 * CreationExtras each time it is invoked. It reads them at call time, not at construction.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider5 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider5(ComponentActivity activity) {
        super(0);
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
