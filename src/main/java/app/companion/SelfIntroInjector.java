/*
 * Runs the one-time component call for a BaseHiltActivity once its context is available. The first
 * callback sets injected and calls reset() on the generated component, cast to Resettable, and
 * later callbacks do nothing. The owner must be a SelfIntroActivity, or the cast throws.
 */
package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.SelfIntroActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class SelfIntroInjector implements OnContextAvailableListener {
	public final BaseHiltActivity owner;

	public SelfIntroInjector(BaseHiltActivity baseHiltActivity) {
		this.owner = baseHiltActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		BaseHiltActivity baseHiltActivity = this.owner;
		if (!baseHiltActivity.injected) {
			baseHiltActivity.injected = true;

			Resettable component = (Resettable) baseHiltActivity.generatedComponent();
			SelfIntroActivity activity = (SelfIntroActivity) baseHiltActivity;
			component.reset();
		}
	}
}
