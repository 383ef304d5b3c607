package app.favorites;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that builds its injection component lazily and injects itself once, as soon as a
 * context is available.
 */
public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * A lazy-loaded component manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the first creation of componentManager; volatile plus this lock keeps concurrent
     * callers from building two managers.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The listener is registered in the constructor so injection runs before onCreate code can use
     * injected fields.
     */
    public HiltComponentActivity() {
        // Calls PubManageContextListener.onContextAvailable when the Activity's context becomes
        // available
        addOnContextAvailableListener(new PubManageContextListener(this));
    }

    /**
     * Returns the generated component used to get the entry point for injection.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the fast path, the locked re-check stops a
        // second thread that waited on the lock from replacing the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Provides the default view model provider factory.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
