/*
 * Context-available listener that performs the Hilt injection for a TeacherTypesActivityBase at
 * most once.
 */
package app.teacher;

import android.content.Context;

public final class TeacherTypesActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final TeacherTypesActivityBase activity;

    public TeacherTypesActivityInjector(TeacherTypesActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Guarded by the activity's injected flag, so repeated callbacks do not inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((TeacherTypesActivity_GeneratedInjector) activity.generatedComponent()).reload();
        }
    }
}
