/*
 * Performs the teacher-search activity's Hilt injection on its first context-available callback.
 * The injected flag is set before injectSearchScreen is called on generatedComponent(), so every
 * later callback returns at once.
 */
package app.parentui;

import android.content.Context;

public final class SearchTeachersContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSearchTeachersActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltSearchTeachersActivityBase hiltSearchTeachersActivityBase = SearchTeachersContextListener.this.activity;
        if (hiltSearchTeachersActivityBase.injected) {
            return;
        }
        hiltSearchTeachersActivityBase.injected = true;
        ((SearchTeachersInjector) hiltSearchTeachersActivityBase.generatedComponent())
                .injectSearchScreen();
    }

    public SearchTeachersContextListener(HiltSearchTeachersActivityBase activity) {
        this.activity = activity;
    }
}
