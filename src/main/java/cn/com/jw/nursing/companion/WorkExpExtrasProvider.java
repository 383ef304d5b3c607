package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;

import fd.g_2;

/**
 * Supplies the activity's default creation extras used when building the lazy model.
 */
public final class WorkExpExtrasProvider extends g_2 implements ed.a_2 {

    public final ComponentActivity activity;

    public WorkExpExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        b1.a_2 extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
