/*
 * Base activity that sets up dependency injection: the constructor registers an
 * ActivityInjectionListener, which runs once a context is available and reaches the component
 * through generatedComponent. That method builds the ActivityComponentManager lazily with
 * double-checked locking on componentLock, so concurrent first calls create one manager. The view
 * model factory is Hilt's activity factory wrapping the default one.
 */
package app.favorites;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public  volatile  ActivityComponentManager componentManager;
    public final  Object componentLock = new Object();
    /**
     * Flipped by ActivityInjectionListener so injection runs at most once.
     */
    public boolean injected = false;

    /**
     * Leaves the screen, as the title bar's back text does.
     */
    public final void goBack() {
        finish();
    }

    public HiltBaseActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
