/*
 * Runs the Hilt injection for a StudentSourceDetailActivityBase once, when the activity's context
 * becomes available.
 */
package app.teacher;

import android.content.Context;

public final class StudentSourceDetailActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final StudentSourceDetailActivityBase activity;

    public StudentSourceDetailActivityInjector(StudentSourceDetailActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is checked and then set before injecting, so a repeated callback is ignored.
        if (!activity.injected) {
            activity.injected = true;
            ((StudentSourceDetailActivity_GeneratedInjector) activity.generatedComponent()).onSuccess();
        }
    }
}
