/*
 * Context-available listener that injects a HiltBaseActivity through its generated component. It
 * does this at most once, using the injected flag it shares with the activity.
 */
package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TeacherMainInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // Injects the activity once, as soon as a context is available.
        if (!activity.injected) {
            activity.injected = true;
            ((TeacherMainActivityInjector) activity.generatedComponent()).injectTeacherMainActivity();
        }
    }

    public TeacherMainInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
