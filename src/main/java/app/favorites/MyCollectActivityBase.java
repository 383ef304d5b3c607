/*
 * Prepares MyCollectActivity for Hilt injection. Construction registers a MyCollectContextListener
 * that injects the activity once its context is available, using the component from
 * generatedComponent. That component comes from an ActivityComponentManager created lazily with
 * double-checked locking. getDefaultViewModelProviderFactory wraps the default factory so Hilt can
 * build injected view models.
 */
package app.favorites;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MyCollectActivityBase extends BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that threads skipping the lock in generatedComponent see a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped by the context listener before it injects, keeping injection to a single run.
     */
    public boolean injected = false;


    public MyCollectActivityBase() {
        // Injection is deferred to the context callback because the Hilt component needs the
        // activity's context.
        this.addOnContextAvailableListener(new MyCollectContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check, under
        // componentLock, keeps two racing threads from creating two managers.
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
