package app.ui.handlers;

import androidx.lifecycle.k0_2;

import app.base.BaseActivity;

public abstract class BaseMainActivity extends BaseActivity
        implements sc.b_2 {

    /**
     * Dedicated lock for creating componentManager lazily.
     */
    public final Object lock = new Object();

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public boolean injected = false;

    {
        /*initializeInjectors*/
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object a() {
        // Double-checked creation. The field is volatile so that other threads see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // ActivityComponent
        return this.componentManager.a();
    }

    @Override
    public final k0_2.b_2 getDefaultViewModelProviderFactory() {
        return rc.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
