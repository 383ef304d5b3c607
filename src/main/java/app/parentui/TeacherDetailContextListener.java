package app.parentui;

import android.content.Context;

/**
 * Injects the detail screen once, when its context first becomes available.
 */
public final class TeacherDetailContextListener implements b.b_2 {
    public final HiltTeacherDetailActivityBase activity;

    @Override
    public final void a(Context context) {
        HiltTeacherDetailActivityBase hiltTeacherDetailActivityBase = TeacherDetailContextListener.this.activity;
        // Skips injection if an earlier callback already ran it.
        if (hiltTeacherDetailActivityBase.injected) {
            return;
        }
        hiltTeacherDetailActivityBase.injected = true;
        ((TeacherDetailInjector) hiltTeacherDetailActivityBase.a())
                .injectDetailScreen();
    }

    public TeacherDetailContextListener(HiltTeacherDetailActivityBase activity) {
        this.activity = activity;
    }
}
