/*
 * Gives the publish-management activity its one-time Hilt injection when a context becomes
 * available. If the injected flag is already set, the call ends; otherwise the flag is set and
 * injectManageScreen runs on the component.
 */
package app.parentui;

import android.content.Context;

public final class PubManageContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltPubManageActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltPubManageActivityBase hiltPubManageActivityBase = PubManageContextListener.this.activity;
        if (hiltPubManageActivityBase.injected) {
            return;
        }
        hiltPubManageActivityBase.injected = true;
        ((PubManageInjector) hiltPubManageActivityBase.generatedComponent())
                .injectManageScreen();
    }

    public PubManageContextListener(HiltPubManageActivityBase activity) {
        this.activity = activity;
    }
}
