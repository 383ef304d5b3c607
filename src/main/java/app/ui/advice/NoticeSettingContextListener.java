/*
 * Runs injection for NoticeSettingActivityBase once, when the activity first receives a context.
 */
package app.ui.advice;

import android.content.Context;

import cn.com.jw.ui.setting.NoticeSettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class NoticeSettingContextListener implements OnContextAvailableListener {

    @Override
    public final void onContextAvailable(Context context) {
        // injected is set before injecting, so a repeated context callback skips the injection;
        // the cast requires owner to be a NoticeSettingActivity.
        if (!this.owner.injected) {
            this.owner.injected = true;
            NoticeSettingComponent noticeSettingComponent = (NoticeSettingComponent) this.owner.generatedComponent();
            NoticeSettingActivity activity = (NoticeSettingActivity) this.owner;
            noticeSettingComponent.injectNoticeSetting();
        }
    }

    public NoticeSettingContextListener(NoticeSettingActivityBase owner) {
        this.owner = owner;
    }

    public final NoticeSettingActivityBase owner;
}
