/*
 * Base for the companion style screen that ties the activity into Hilt and requires subclasses to
 * supply an uploading dialog. Injection is triggered by a context-available listener registered in
 * the constructor. The component manager is created lazily under componentLock, and ViewModels
 * come from Hilt's wrapper around the default factory.
 */
package app.companion;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class CompanionStyleActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Flipped to true by CompanionStyleContextListener on its first call, so a second context
     * event does not inject again.
     */
    public boolean injected;

    public CompanionStyleActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new CompanionStyleContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronisation once the volatile manager exists; the locked
        // one keeps two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Shown while the style photos upload; the screen supplies the dialog. */
    public abstract void showUploadingDialog();
}
