/*
 * Gives the collect activity a lazily created Hilt ActivityComponentManager, which
 * componentManager(), generatedComponent() and Hilt's default ViewModel factory all use. A
 * CollectInjector registered in the constructor triggers injection once the context is available.
 */
package app.companion;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class CollectBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null until generatedComponent() first runs; volatile lets the unlocked check see a
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean  injected  = false;

    public CollectBase() {
        addOnContextAvailableListener(new  CollectInjector(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller builds the manager under componentLock; later callers skip the
        // lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
