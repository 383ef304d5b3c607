/*
 * Runs the one-time injection step for an InjectableActivity once its context becomes available;
 * InjectableActivity registers it from its constructor.
 */
package app.companion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.nursing.companion.CompanionExpActivity;

public final class CompanionExpContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public CompanionExpContextListener(InjectableActivity injectableActivity) {
        this.host = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.host;
        // The flag is set before the component is fetched, so repeated context-available events do
        // nothing.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            Clearable clearable = (Clearable) injectableActivity.generatedComponent();
            // The cast checks that the host is the expected activity before injecting.
            CompanionExpActivity companionExpActivity = (CompanionExpActivity) injectableActivity;
            clearable.clear();
        }
    }
}
