/*
 * Context-available listener for BaseMainActivity that, on the first callback only, casts the
 * generated component to ParentMainCallback and calls onMainReady.
 */
package app.parentui;

import android.content.Context;

import cn.com.jw.teacher.parent.ParentMainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class ParentMainInjector implements OnContextAvailableListener {
    public final BaseMainActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseMainActivity baseMainActivity = this.activity;
        // The injected flag is set before the call, so repeated context callbacks run the hook
        // once.
        if (!baseMainActivity.injected) {
            baseMainActivity.injected = true;
            ParentMainCallback callback = (ParentMainCallback) baseMainActivity.generatedComponent();
            ParentMainActivity mainActivity = (ParentMainActivity) baseMainActivity;
            callback.onMainReady();
        }
    }

    public ParentMainInjector(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }
}
