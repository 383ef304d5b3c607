/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and exposes its generated
 * component. The constructor registers an ActivityContextListener, which uses injected to refresh
 * the component once the context exists. componentManager() and generatedComponent() share one
 * double-checked creation, and the default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package app.companion;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHighlightsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by ActivityContextListener on the first context callback, so the component refresh runs
     * only once per activity.
     */
    public boolean injected = false;

    public BaseHighlightsActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock after creation, and the recheck under the lock keeps
        // concurrent first calls from building two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if(componentManager == null){
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
