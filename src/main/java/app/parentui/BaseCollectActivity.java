package app.parentui;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import factories.HiltViewModelFactories;

/**
 * Base for the collect activity; injection is registered in the constructor so it runs when the
 * context first becomes available.
 */
public abstract class BaseCollectActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();

    public BaseCollectActivity() {
        addOnContextAvailableListener(new ParentCollectInjector(this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once under the lock; the volatile field makes the
        // unlocked first check valid.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    /**
     * Hilt injects activities once the base of this Activity is attached.
     */
    public boolean injected = false;

    @Override
    public final androidx.lifecycle.k0_2.b_2 getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
