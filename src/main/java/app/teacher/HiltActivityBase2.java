/*
 * Abstract base activity that owns a lazily created Hilt ActivityComponentManager. Its constructor
 * registers a TeacherEntryTwoInjector context-available listener, so the listener is in place
 * before the activity's context exists. Subclasses reach their component through
 * generatedComponent(). View models are built by Hilt's default factory, which wraps the
 * superclass factory.
 */
package app.teacher;

import androidx.lifecycle.ViewModelProvider;

import app.teacher.TeacherEntryTwoInjector;
import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivityBase2 extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Public and mutable so code outside this class can check and set it; it starts false for each
     * instance.
     */
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltActivityBase2() {
        addOnContextAvailableListener(new TeacherEntryTwoInjector(this));
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists, and the second check under componentLock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return componentManager;
    }
}
