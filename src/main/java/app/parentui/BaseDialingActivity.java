/*
 * Lazily builds one Hilt ActivityComponentManager per activity and registers ParentDialingInjector
 * to inject when the context becomes available. generatedComponent and componentManager share the
 * same double-checked creation, so either may be called first. View models come from Hilt's
 * activity factory wrapped around the factory the superclass supplies.
 */
package app.parentui;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseDialingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that passes the unlocked null check sees a fully built manager, never a
     * half-built one.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseDialingActivity() {
        // Added in the constructor so the listener is registered before the activity receives its
        // context.
        addOnContextAvailableListener(new ParentDialingInjector(this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Hilt injects activities once the base of this Activity is attached.
     */
    public boolean injected = false;

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return componentManager;
    }
}
