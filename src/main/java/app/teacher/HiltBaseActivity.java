/*
 * Base activity that gives subclasses a Hilt activity component and Hilt's view model factory. Its
 * constructor registers an injector that runs once a context is available. generatedComponent
 * builds the component manager on first use.
 */
package app.teacher;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the injector so that injection runs only once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        // ComponentActivity calls this listener when its context becomes available, which is when
        // injection happens.
        addOnContextAvailableListener(new TeacherMainInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models with Hilt injection can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The teacher home draws under the status bar: BaseActivity's full-screen layout, by its name. */
    public final void initContent() {
        setFullscreenLayout();
    }
}
