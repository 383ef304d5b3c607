package app.companion;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base class that builds the style activity's component lazily and injects it once the context is
 * available.
 */
public abstract class CompanionStyleActivityBase extends BaseActivity implements sc.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public CompanionStyleActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor, so injection runs when the context first
        // becomes available, before any subclass code that needs it.
        addOnContextAvailableListener(new CompanionStyleContextListener(this));
    }

    @Override
    public final Object a() {
        // Double-checked creation under the lock. The volatile field ensures only one manager is
        // created.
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
        return rc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
