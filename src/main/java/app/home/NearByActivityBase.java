package app.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for NearByActivity; injection is registered in the constructor so it runs before
 * onCreate.
 */
public abstract class NearByActivityBase extends app.base.BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Hides the loading dialog once the location is known.
     */
    public final void dismissLoading() {
        dismissProgress();
    }

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public NearByActivityBase() {
        // Registered here so injection happens before onCreate runs.
        addOnContextAvailableListener(new NearByActivityInjector(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation; volatile makes the fully built manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Records the user's consent for the location SDK, which it needs before a client locates.
     * The key is not used.
     */
    public final void prepareLocation(Context context, String key) {
        com.baidu.location.LocationClient.setAgreePrivacy(true);
    }
}
