/*
 * Triggers the teacher-detail activity's injection at most once. On each context-available
 * callback it returns if injected is already true; otherwise it sets the flag and calls
 * injectDetailScreen on the component from generatedComponent().
 */
package app.parentui;

import android.content.Context;

public final class TeacherDetailContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltTeacherDetailActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltTeacherDetailActivityBase hiltTeacherDetailActivityBase = TeacherDetailContextListener.this.activity;
        if (hiltTeacherDetailActivityBase.injected) {
            return;
        }
        hiltTeacherDetailActivityBase.injected = true;
        ((TeacherDetailInjector) hiltTeacherDetailActivityBase.generatedComponent())
                .injectDetailScreen();
    }

    public TeacherDetailContextListener(HiltTeacherDetailActivityBase activity) {
        this.activity = activity;
    }
}
