package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import fd.g_2;

import nd.x_2;

/**
 * This supplies the activity's default creation extras, which the factory uses when building the
 * ViewModel.
 */
public final class CreationExtrasProvider extends g_2 implements ed.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        b1.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        x_2.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
