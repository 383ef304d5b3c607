/*
 * Context-available listener that triggers the Hilt injection for a SuccessExpActivityBase a
 * single time.
 */
package app.teacher;

import android.content.Context;

public final class SuccessExpActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final SuccessExpActivityBase activity;

    public SuccessExpActivityInjector(SuccessExpActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A second context callback finds injected already true and does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((SuccessExpActivity_GeneratedInjector) activity.generatedComponent()).load();
        }
    }
}
