/*
 * Injects DialingRecordsActivity the first time its context becomes available, using the component
 * returned by generatedComponent(). The activity's injected flag is set before the call, so later
 * context callbacks skip injection and it runs at most once per instance.
 */
package app.nursing.demand;

import android.content.Context;

import cn.com.jw.nursing.employer.DialingRecordsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class DialingRecordsContextListener implements OnContextAvailableListener {
    public final DialingRecordsHiltActivity activity;

    public DialingRecordsContextListener(DialingRecordsHiltActivity activity) {
        this.activity = activity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        DialingRecordsHiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DialingRecordsActivityInjector injector = (DialingRecordsActivityInjector) hiltActivity.generatedComponent();
            DialingRecordsActivity dialingRecordsActivity = (DialingRecordsActivity) hiltActivity;
            injector.injectDialingRecordsActivity();
        }
    }
}
