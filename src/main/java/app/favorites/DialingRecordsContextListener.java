/*
 * Performs one-time Hilt injection for the dialing-records activity when its context becomes
 * available, through the component cast to DialingRecordsActivityInjector.
 */
package app.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.ui.mine.DialingRecordsActivity;

public final class DialingRecordsContextListener implements OnContextAvailableListener {
    public final DialingRecordsActivityBase activity;

    public DialingRecordsContextListener(DialingRecordsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DialingRecordsActivityBase activity = this.activity;
        // The flag is set before injecting, so a repeated context callback does nothing. The cast
        // below throws ClassCastException unless the owner is a DialingRecordsActivity.
        if (!activity.injected) {
            activity.injected = true;
            DialingRecordsActivityInjector injector = (DialingRecordsActivityInjector) activity.generatedComponent();
            DialingRecordsActivity dialingRecordsActivity = (DialingRecordsActivity) activity;
            injector.injectDialingRecordsActivity();
        }
    }
}
