/*
 * Base activity holding a lazily built Hilt ActivityComponentManager for its subclass. The
 * constructor registers SelfIntroInjector, which checks and sets injected so its component call
 * runs once per instance. generatedComponent uses double-checked locking on componentLock with a
 * volatile field, so concurrent first calls create a single manager.
 */
package app.companion;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base activity: creates the activity component lazily and injects once the context is available.
public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set by SelfIntroInjector on the first context callback; once true, later callbacks skip the
	 * component call.
	 */
	public boolean injected = false;

	public BaseHiltActivity() {
		addOnContextAvailableListener(new SelfIntroInjector(this));
	}

	@Override // dagger.hilt.internal.GeneratedComponentManagerHolder
	public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
		// generatedComponent() creates the manager on first use.
		generatedComponent();
		// The field is non-null here because the generatedComponent call just above creates it if
		// needed.
		return this.componentManager;
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the inherited default factory through Hilt's getActivityFactory and returns the
		// factory that produces.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
