/*
 * Listener registered by InjectableActivity for when its context becomes available. On the first
 * call it marks the host as injected, gets an Injectable from the host's generated component and
 * calls inject(). The host must be a NursingDetailActivity and the component must implement
 * Injectable; otherwise the casts throw ClassCastException.
 */
package app.nursing.demand;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.nursing.employer.NursingDetailActivity;

public final class NursingDetailInjectListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public NursingDetailInjectListener(InjectableActivity host) {
        this.host = host;
    }

    // Injects the activity only once, the first time its context becomes available
    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity host = this.host;
        if (!host.injected) {
            // The flag is set before injecting, so later calls skip the block even if inject()
            // throws.
            host.injected = true;
            Injectable injector = (Injectable) host.generatedComponent();
            NursingDetailActivity activity = (NursingDetailActivity) host;
            injector.inject();
        }
    }
}
