/*
 * Gives an activity a Hilt activity component that is built lazily, and injects the activity once
 * its context becomes available. The constructor creates the lock and registers
 * TeacherBasicInfoInjector. That listener calls generatedComponent(), which builds the
 * ActivityComponentManager under the lock on first use, and it sets injected so injection runs a
 * single time. componentManager() and the default ViewModel factory both resolve through that same
 * manager.
 */
package app.teacher;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
public abstract class InjectedBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager component;
    public final Object lock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Object monitor = this.lock;
            synchronized(monitor) {
                // The second null check, made inside the lock, stops two racing threads from each
                // creating a manager.
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's activity factory, so ViewModels for this activity
        // are built through the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectedBaseActivity() {
        // The lock is assigned before the listener is registered, so generatedComponent() always
        // finds a monitor to synchronize on.
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener((OnContextAvailableListener)(new TeacherBasicInfoInjector(this)));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return component;
    }
}
