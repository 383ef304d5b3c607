/*
 * Base for EmployerMainActivity that hooks it into Hilt. Its constructor registers a listener that
 * injects on first context, and one activity component manager is created lazily under
 * componentLock and shared by componentManager() and generatedComponent(). The default ViewModel
 * factory is wrapped by Hilt's activity factory, and subclasses must supply onReload.
 */
package app.nursing.demand;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EmployerMainHiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built on
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public EmployerMainHiltActivity() {
        addOnContextAvailableListener(new EmployerMainContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override // components.ComponentManagerOwner
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after creation, the inner test
        // keeps two racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The screen loads in initView; it has no separate data step.
    public void initData() {
    }

    // Called to load again after a failed or empty state.
    public abstract void onReload();
}
