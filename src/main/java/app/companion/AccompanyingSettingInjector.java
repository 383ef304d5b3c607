/*
 * Injects an AccompanyingSettingBase once its context is available by setting its injected flag,
 * taking the lazily built component as an AccompanyingSettingEntryPoint and calling its injection
 * method.
 */
package app.companion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;

public final class AccompanyingSettingInjector implements OnContextAvailableListener {
    public final AccompanyingSettingBase owner;

    public AccompanyingSettingInjector(AccompanyingSettingBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            // The flag is set before the component is fetched, so a later callback skips this
            // block even if injection throws.
            owner.injected = true;
            AccompanyingSettingEntryPoint entryPoint = (AccompanyingSettingEntryPoint) owner.generatedComponent();
            // Fails fast if the owner is not the expected activity
            AccompanyingSettingActivity activity = (AccompanyingSettingActivity) owner;
            entryPoint.injectAccompanyingSetting();
        }
    }
}
