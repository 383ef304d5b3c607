package app.companion;

import androidx.lifecycle.k0_2;
import app.base.BaseActivity;
import sc.b_2;

/**
 * Activity base with lazily created component manager; injection happens once in
 * ActivityContextListener.
 */
public abstract class BaseHighlightsActivity extends BaseActivity implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHighlightsActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object a() {
        // Double-checked creation under lock; volatile publishing makes the manager safe to read
        // without the lock.
        if (componentManager == null) {
            synchronized (lock) {
                if(componentManager == null){
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final k0_2.b_2 getDefaultViewModelProviderFactory() {
        return rc.a_2.a(this,
                super.getDefaultViewModelProviderFactory());
    }
}
