/*
 * Runs injection for BaseBindingActivity once, when the activity first receives a context.
 */
package app.ui.advice;

import android.content.Context;

import cn.com.jw.ui.setting.SettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class SettingContextListener implements OnContextAvailableListener {

    @Override
    public final void onContextAvailable(Context context) {
        // injected is set before injecting, so a later context callback skips the injection; the
        // cast requires owner to be a SettingActivity.
        if (!this.owner.injected) {
            this.owner.injected = true;
            SettingComponent settingComponent = (SettingComponent) this.owner.generatedComponent();
            SettingActivity activity = (SettingActivity) this.owner;
            settingComponent.injectSetting();
        }
    }

    public SettingContextListener(BaseBindingActivity owner) {
        this.owner = owner;
    }

    public final BaseBindingActivity owner;
}
