/*
 * Runs the demand screen's injection the first time its activity reports a context. It returns
 * early if the activity's injected flag is set; otherwise it sets the flag and calls
 * injectDemandScreen on the activity's component.
 */
package app.parentui;

import android.content.Context;

public final class PubDemandContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltPubDemandActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltPubDemandActivityBase hiltPubDemandActivityBase = PubDemandContextListener.this.activity;
        if (hiltPubDemandActivityBase.injected) {
            return;
        }
        hiltPubDemandActivityBase.injected = true;
        ((PubDemandInjector) hiltPubDemandActivityBase.generatedComponent())
                .injectDemandScreen();
    }

    public PubDemandContextListener(HiltPubDemandActivityBase activity) {
        this.activity = activity;
    }
}
