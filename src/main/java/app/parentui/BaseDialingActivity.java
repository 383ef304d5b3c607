package app.parentui;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import factories.HiltViewModelFactories;

/**
 * Base for the dialing-record activity; the injector listener is registered before any context
 * exists.
 */
public abstract class BaseDialingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();

    public BaseDialingActivity() {
        addOnContextAvailableListener(new ParentDialingInjector(this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation guarantees a single component manager per activity.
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
