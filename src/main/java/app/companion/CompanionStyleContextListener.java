/*
 * Injects the companion style screen through Hilt once its context is available, and only on the
 * first such event.
 */
package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.CompanionStyleActivity;

public final class CompanionStyleContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CompanionStyleActivityBase owner;

    @Override
    public final void onContextAvailable(Context context) {
        CompanionStyleActivityBase companionStyleActivityBase = this.owner;
        // injected is set before inject() runs, so a later onContextAvailable call returns without
        // injecting.
        if (!companionStyleActivityBase.injected) {
            companionStyleActivityBase.injected = true;
            CompanionStyleComponent component = (CompanionStyleComponent) companionStyleActivityBase.generatedComponent();
            // This cast throws ClassCastException unless the owner is a CompanionStyleActivity.
            CompanionStyleActivity activity = (CompanionStyleActivity) companionStyleActivityBase;
            component.inject();
        }
    }

    public CompanionStyleContextListener(CompanionStyleActivityBase companionStyleActivityBase) {
        this.owner = companionStyleActivityBase;
    }
}
