/*
 * Listener that injects a TeacherWorkExpActivityBase through Hilt once, when its context becomes
 * available.
 */
package app.teacher;

import android.content.Context;

public final class TeacherWorkExpActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final TeacherWorkExpActivityBase activity;

    public TeacherWorkExpActivityInjector(TeacherWorkExpActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before injecting, so any later context callback leaves the
        // activity alone.
        if (!activity.injected) {
            activity.injected = true;
            //获取Component值，然后执行inject
            ((TeacherWorkExpActivity_GeneratedInjector) activity.generatedComponent()).inject();
        }
    }
}
