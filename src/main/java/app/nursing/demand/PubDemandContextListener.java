/*
 * Injects EmployerPubDemandActivity once its context becomes available, through the component from
 * generatedComponent() cast to PubDemandActivityInjector. Setting injected before the call makes
 * later callbacks no-ops, so injection runs at most once per instance.
 */
package app.nursing.demand;

import android.content.Context;

import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class PubDemandContextListener implements OnContextAvailableListener {
    public final PubDemandHiltActivity activity;

    public PubDemandContextListener(PubDemandHiltActivity activity) {
        this.activity = activity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        PubDemandHiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            PubDemandActivityInjector injector = (PubDemandActivityInjector) hiltActivity.generatedComponent();
            EmployerPubDemandActivity pubDemandActivity = (EmployerPubDemandActivity) hiltActivity;
            injector.inject();
        }
    }
}
