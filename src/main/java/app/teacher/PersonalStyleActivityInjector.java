/*
 * Context-available listener that runs the Hilt injection for a PersonalStyleActivityBase at most
 * once.
 */
package app.teacher;

import android.content.Context;

public final class PersonalStyleActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final PersonalStyleActivityBase activity;

    public PersonalStyleActivityInjector(PersonalStyleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's injected flag stops a second context callback from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((PersonalStyleActivity_GeneratedInjector) activity.generatedComponent()).onComplete();
        }
    }
}
