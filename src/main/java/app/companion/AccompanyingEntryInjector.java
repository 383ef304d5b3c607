/*
 * Runs the one-time component call for a BaseHiltBareActivity when its context becomes available.
 * The first callback sets injected and calls initialize() on the generated component, cast to
 * Initializable, and later callbacks do nothing. The owner must be an AccompanyingEntryActivity,
 * or the cast throws ClassCastException.
 */
package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class AccompanyingEntryInjector implements OnContextAvailableListener {
    public final BaseHiltBareActivity owner;

    public AccompanyingEntryInjector(BaseHiltBareActivity baseHiltBareActivity) {
		this.owner = baseHiltBareActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltBareActivity baseHiltBareActivity = this.owner;
        if (!baseHiltBareActivity.injected) {
            baseHiltBareActivity.injected = true;
            Initializable component = (Initializable) baseHiltBareActivity.generatedComponent();
            AccompanyingEntryActivity activity = (AccompanyingEntryActivity) baseHiltBareActivity;
			component.initialize();
        }
    }

}
