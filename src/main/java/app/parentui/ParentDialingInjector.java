/*
 * Context-available listener that injects a BaseDialingActivity a single time. It casts the
 * activity's generated component to DialingActivityEntryPoint and calls
 * injectParentDialingRecordActivity, guarded by the activity's injected flag.
 */
package app.parentui;

import android.content.Context;

import cn.com.jw.teacher.parent.ParentDialingRecordActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class ParentDialingInjector implements OnContextAvailableListener {
    public final BaseDialingActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseDialingActivity baseDialingActivity = this.activity;
        // Setting the flag first makes any later context callback skip injection.
        if (!baseDialingActivity.injected) {
            baseDialingActivity.injected = true;
            DialingActivityEntryPoint entryPoint = (DialingActivityEntryPoint) baseDialingActivity.generatedComponent();
            ParentDialingRecordActivity recordActivity = (ParentDialingRecordActivity) baseDialingActivity;
            entryPoint.injectParentDialingRecordActivity();
        }
    }

    public ParentDialingInjector(BaseDialingActivity baseDialingActivity) {
        this.activity = baseDialingActivity;
    }
}
