/*
 * Hilt base for the advice activity. The component manager is created on first use and reused, and
 * the constructor registers AdviceContextListener so that injection runs once the activity has a
 * context.
 */
package app.ui.advice;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AdviceActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field lets a thread that skips the
        // lock see a fully built manager, and at most one manager is created per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public AdviceActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        this.addOnContextAvailableListener(new AdviceContextListener(this));
    }

    /**
     * Keeps injection to one run; AdviceContextListener sets it.
     */
    public boolean injected;
    public final Object componentLock;

    public volatile ActivityComponentManager componentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
