/*
 * Runs the one-time component call for a HiltDelegatingActivity when its context becomes
 * available. The first callback sets injected and calls reload() on the generated component, cast
 * to Reloadable, and later ones do nothing. The owner must be a WorkExpActivity, or the cast
 * throws.
 */
package app.companion;

import android.content.Context;

import cn.com.jw.nursing.companion.WorkExpActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class WorkExpInjector implements OnContextAvailableListener {
	public final HiltDelegatingActivity owner;

	public WorkExpInjector(HiltDelegatingActivity baseHiltBareActivity) {
		this.owner = baseHiltBareActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		HiltDelegatingActivity baseHiltBareActivity = this.owner;
		if (!baseHiltBareActivity.injected) {
			baseHiltBareActivity.injected = true;
			Reloadable component = (Reloadable) baseHiltBareActivity.generatedComponent();
			WorkExpActivity activity = (WorkExpActivity) baseHiltBareActivity;
			component.reload();
		}
	}
}
