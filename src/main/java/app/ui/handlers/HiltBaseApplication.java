/*
 * Application base that owns the root component: its ApplicationComponentManager calls the
 * supplier to make an ApiModule around this application's context, and onCreate triggers
 * initialization once before Application.onCreate runs. generatedComponent() hands that same
 * component to every caller.
 */
package app.ui.handlers;

import android.app.Application;

import cn.com.jw.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager
            = new ApplicationComponentManager(new ComponentSupplier() {
                // The application component; built once, on first use, by the manager.
                @Override
                public Object get() {
                    return new ApiModule(new ApplicationContextModule(HiltBaseApplication.this));
                }
            });

    /**
     * Guards onCreate so initialization runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;

            // The component must implement ApplicationInjector and this object must be a
            // BaseApplication, or these casts throw ClassCastException.
            final ApplicationInjector hiltInternalComponent = (ApplicationInjector) generatedComponent();
            final BaseApplication application = (BaseApplication) this;

            {
                hiltInternalComponent.initialize();
            }
        }

        // Initialization finishes before the superclass's onCreate runs.
        super.onCreate();
    }

}
