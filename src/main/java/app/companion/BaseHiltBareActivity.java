/*
 * Base activity holding a lazily built Hilt ActivityComponentManager. The constructor registers
 * AccompanyingEntryInjector, and the injected flag ensures its component call happens only once.
 * generatedComponent locks componentLock only while the volatile field is still null, then
 * re-checks it inside the lock, so two threads racing on first use still end up sharing one
 * manager.
 */
package app.companion;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base activity whose injection runs through AccompanyingEntryInjector once the context is available.
public abstract class BaseHiltBareActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Read and set by AccompanyingEntryInjector; false until the first context callback.
	 */
	public boolean injected = false;

	public BaseHiltBareActivity() {
		addOnContextAvailableListener(new AccompanyingEntryInjector(this));
	}

	@Override // dagger.hilt.internal.GeneratedComponentManagerHolder
	public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
		// generatedComponent() creates the manager on first use.
		generatedComponent();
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
		// Returns Hilt's activity factory built around the inherited default factory, rather than
		// the inherited factory itself.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
