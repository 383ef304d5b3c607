/*
 * Returns the held activity's default view-model creation extras each time it is invoked. It is a
 * no-argument Kotlin function that a ViewModelLazy can call when it creates a view model.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
final class CreationExtrasGetter2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
