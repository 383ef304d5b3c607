/*
 * Lets Hilt inject DialingRecordsActivity. The constructor registers a
 * DialingRecordsContextListener, which asks generatedComponent for the activity component once a
 * context is available and runs the injection a single time. generatedComponent creates the
 * ActivityComponentManager lazily under a lock. The default view model factory is routed through
 * Hilt so that injected view models can be built.
 */
package app.favorites;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DialingRecordsActivityBase extends BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context listener before it injects, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;


    public DialingRecordsActivityBase() {
        // The listener fires when the activity's context becomes available, which is before any
        // injected field is normally read.
        this.addOnContextAvailableListener(new DialingRecordsContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from each creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
