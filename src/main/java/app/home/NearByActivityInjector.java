/*
 * Injects NearByActivity once, when its context becomes available; NearByActivityBase registers
 * this listener in its constructor.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.ui.home.NearByActivity;

public final class NearByActivityInjector implements OnContextAvailableListener {
    public final NearByActivityBase activity;

    public NearByActivityInjector(NearByActivityBase nearByActivityBase) {
        this.activity = nearByActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        NearByActivityBase nearByActivityBase = this.activity;
        // Set on the first call and never cleared here, so the component is fetched and refresh is
        // called at most once per activity.
        if (nearByActivityBase.injected) {
            return;
        }
        nearByActivityBase.injected = true;
        Refreshable injector = (Refreshable) nearByActivityBase.generatedComponent();
        // the cast checks that this is the activity the injector expects
        NearByActivity activity = (NearByActivity) nearByActivityBase;
        injector.refresh();
    }
}
