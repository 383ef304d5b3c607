/*
 * Runs Hilt injection for the companion main screen when its context becomes available, at most
 * once per activity.
 */
package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.CompanionMainActivity;

public final class CompanionMainContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CompanionMainActivityBase owner;

    @Override
    public final void onContextAvailable(Context context) {
        CompanionMainActivityBase companionMainActivityBase = this.owner;
        // The owner's injected flag is set before inject(), so a repeated context event skips this
        // block.
        if (!companionMainActivityBase.injected) {
            companionMainActivityBase.injected = true;
            CompanionMainComponent component = (CompanionMainComponent) companionMainActivityBase.generatedComponent();
            // The owner must be a CompanionMainActivity, or this cast throws ClassCastException.
            CompanionMainActivity activity = (CompanionMainActivity) companionMainActivityBase;
            component.inject();
        }
    }

    public CompanionMainContextListener(CompanionMainActivityBase companionMainActivityBase) {
        this.owner = companionMainActivityBase;
    }
}
