/*
 * Injects DialingRecordActivity once, when AndroidX reports that its context is available. The
 * listener keeps the base activity it was made for. The first callback sets that activity's
 * injected flag, fetches the generated component through generatedComponent() and calls inject on
 * it. Every later callback finds the flag set and does nothing.
 */
package app.companion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.nursing.companion.DialingRecordActivity;

/**
 * Runs injection for the companion dialing record activity once its context becomes available.
 */
public final class CompanionContextListener implements OnContextAvailableListener {
    public final BaseCompanionActivity owner;

    public CompanionContextListener(BaseCompanionActivity baseCompanionActivity) {
        this.owner = baseCompanionActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseCompanionActivity baseCompanionActivity = this.owner;
        // The injected flag stops a second context callback from injecting again.
        if (!baseCompanionActivity.injected) {
            baseCompanionActivity.injected = true;
            // generatedComponent() returns a plain Object, so a component of any other type fails
            // here with ClassCastException.
            DialingRecordComponent component = (DialingRecordComponent) baseCompanionActivity.generatedComponent();
            // Only DialingRecordActivity extends this base, so the cast holds.
            DialingRecordActivity activity = (DialingRecordActivity) baseCompanionActivity;
            component.inject();
        }
    }
}
