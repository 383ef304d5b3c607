/*
 * Base activity that runs the detail screen's Hilt injection once its context is ready, and routes
 * view-model creation through Hilt's factory. The constructor hooks up
 * TeacherDetailContextListener, which uses the public injected flag and generatedComponent() to
 * call injectDetailScreen at most once. The ActivityComponentManager behind generatedComponent is
 * made lazily and kept in a volatile field.
 */
package app.parentui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.base.BaseActivity;
public abstract class HiltTeacherDetailActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false. TeacherDetailContextListener flips it before injecting, so injection happens
     * at most once per instance.
     */
    public boolean injected = false;

    public HiltTeacherDetailActivityBase() {
        addOnContextAvailableListener(new TeacherDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path: once the volatile field is set, it is read without taking
        // componentLock.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return componentManager;
    }
}
