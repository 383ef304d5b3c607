/*
 * Context-available listener that injects a BaseCollectActivity once. It casts the activity's
 * generated component to CollectActivityEntryPoint and calls injectParentCollectActivity, guarded
 * by the activity's injected flag.
 */
package app.parentui;

import android.content.Context;

import cn.com.jw.teacher.parent.ParentCollectActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class ParentCollectInjector implements OnContextAvailableListener {
    public final BaseCollectActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseCollectActivity baseCollectActivity = this.activity;
        // The flag is flipped before injecting, so repeated context callbacks inject only once.
        if (!baseCollectActivity.injected) {
            baseCollectActivity.injected = true;
            CollectActivityEntryPoint entryPoint = (CollectActivityEntryPoint) baseCollectActivity.generatedComponent();
            ParentCollectActivity collectActivity = (ParentCollectActivity) baseCollectActivity;
            entryPoint.injectParentCollectActivity();
        }
    }

    public ParentCollectInjector(BaseCollectActivity baseCollectActivity) {
        this.activity = baseCollectActivity;
    }
}
