package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by HiltActivityBase and injects that activity's dependencies.
 */
public final class TeacherSelfIntroInjector implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        // Injects the activity once, as soon as a context is available.
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback finds it true and skips.
            activity.injected = true;
            ((TeacherSelfIntroActivityInjector) activity.generatedComponent()).injectTeacherSelfIntroActivity();
        }
    }

    public TeacherSelfIntroInjector(HiltActivityBase activity) {
        this.activity = activity;
    }
}
