/*
 * Triggers one-time Hilt injection for the demand detail screen when the activity's context
 * becomes available.
 */
package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.DemandDetailActivity;

public final class DemandDetailContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final DemandDetailActivityBase owner;

    @Override
    public final void onContextAvailable(Context context) {
        DemandDetailActivityBase demandDetailActivityBase = this.owner;
        // The flag is set first, so repeated context events never inject twice.
        if (!demandDetailActivityBase.injected) {
            demandDetailActivityBase.injected = true;
            DemandDetailComponent component = (DemandDetailComponent) demandDetailActivityBase.generatedComponent();
            // Requires the owner to be a DemandDetailActivity; any other subclass fails this cast.
            DemandDetailActivity activity = (DemandDetailActivity) demandDetailActivityBase;
            component.inject();
        }
    }

    public DemandDetailContextListener(DemandDetailActivityBase demandDetailActivityBase) {
        this.owner = demandDetailActivityBase;
    }
}
