/*
 * Zero-argument function that returns the wrapped activity's default view-model creation extras
 * when invoked; TeacherEntryTwoActivity hands it to ViewModelLazy as the extras source.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TeacherEntryTwoActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TeacherEntryTwoActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time, not when this object is constructed.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
