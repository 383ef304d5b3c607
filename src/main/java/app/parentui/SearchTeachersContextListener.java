package app.parentui;

import android.content.Context;

/**
 * Injects the search screen once, when its context first becomes available.
 */
public final class SearchTeachersContextListener implements b.b_2 {
    public final HiltSearchTeachersActivityBase activity;

    @Override
    public final void a(Context context) {
        HiltSearchTeachersActivityBase hiltSearchTeachersActivityBase = SearchTeachersContextListener.this.activity;
        // Skips injection if an earlier callback already ran it.
        if (hiltSearchTeachersActivityBase.injected) {
            return;
        }
        hiltSearchTeachersActivityBase.injected = true;
        ((SearchTeachersInjector) hiltSearchTeachersActivityBase.a())
                .injectSearchScreen();
    }

    public SearchTeachersContextListener(HiltSearchTeachersActivityBase activity) {
        this.activity = activity;
    }
}
