/*
 * Supplies a ViewModelLazy with this activity's default creation extras as a zero-argument
 * function, so the teacher view model is built with the extras the activity would pass by default.
 */
package cn.com.jw.teacher.parent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TeacherExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    /**
     * Kept so the extras are read only when the lazy view model is first requested, not when the
     * lazy is constructed.
     */
    public final ComponentActivity activity;

    public TeacherExtrasProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
