/*
 * Base for MainActivity that wires it into Hilt: an instance initializer registers
 * MainActivityInjector to inject once a context is available, and componentManager() lazily
 * creates one ActivityComponentManager per activity with double-checked locking. The view-model
 * factory it returns lets Hilt supply the view models it knows, falling back to the default
 * factory.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.base.BaseActivity;

public abstract class BaseMainActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    public final Object lock = new Object();

    public volatile ActivityComponentManager componentManager;

    /**
     * Set by MainActivityInjector before injecting, so a second context-available callback does
     * not inject again.
     */
    public boolean injected = false;

    {
        /*initializeInjectors*/
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field plus the lock ensure concurrent first calls create one manager; later
        // calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // It builds the ActivityComponent on first use.
        return this.componentManager;
    }

    /**
     * The main screen draws under a transparent status bar (the home page's banner reaches the
     * top), with dark status-bar icons.
     */
    public final void setupWindow() {
        setFullscreenLayout();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
