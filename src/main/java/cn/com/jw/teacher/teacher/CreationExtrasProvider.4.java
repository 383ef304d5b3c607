package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default CreationExtras to ViewModelLazy when the view model is built.
 */
public final class CreationExtrasProvider extends g_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        b1.a_2 extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
