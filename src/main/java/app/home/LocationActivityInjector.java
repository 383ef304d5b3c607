/*
 * Injects LocationListActivity once, when its context becomes available; LocationListActivityBase
 * registers this listener in its constructor.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.ui.home.LocationListActivity;

public final class LocationActivityInjector implements OnContextAvailableListener {
    public final LocationListActivityBase activity;

    public LocationActivityInjector(LocationListActivityBase locationListActivityBase) {
        this.activity = locationListActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LocationListActivityBase locationListActivityBase = this.activity;
        // The injected flag makes later context-available calls return at once, so injection runs
        // only once per activity.
        if (locationListActivityBase.injected) {
            return;
        }
        locationListActivityBase.injected = true;
        Finishable injector = (Finishable) locationListActivityBase.generatedComponent();
        // the cast checks that this is the activity the injector expects
        LocationListActivity activity = (LocationListActivity) locationListActivityBase;
        // Runs after the cast, so a subclass other than LocationListActivity throws before the
        // injector is called.
        injector.finish();
    }
}
