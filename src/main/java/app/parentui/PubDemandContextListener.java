package app.parentui;

import android.content.Context;

/**
 * Injects the demand screen once, when its context first becomes available.
 */
public final class PubDemandContextListener implements b.b_2 {
    public final HiltPubDemandActivityBase activity;

    @Override
    public final void a(Context context) {
        HiltPubDemandActivityBase hiltPubDemandActivityBase = PubDemandContextListener.this.activity;
        // The flag guards against a second context-available callback injecting twice.
        if (hiltPubDemandActivityBase.injected) {
            return;
        }
        hiltPubDemandActivityBase.injected = true;
        ((PubDemandInjector) hiltPubDemandActivityBase.a())
                .injectDemandScreen();
    }

    public PubDemandContextListener(HiltPubDemandActivityBase activity) {
        this.activity = activity;
    }
}
