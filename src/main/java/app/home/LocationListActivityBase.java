package app.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for LocationListActivity; injection is registered in the constructor so it runs before
 * onCreate.
 */
public abstract class LocationListActivityBase extends app.base.BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public LocationListActivityBase() {
        // Registered before onCreate so members are injected before any subclass code uses them.
        addOnContextAvailableListener(new LocationActivityInjector(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation under the lock; the volatile field makes the built manager
        // visible to other threads.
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
     * Shows a short message; the screen's name for BaseActivity.showToast.
     */
    public final void toast(String message) {
        showToast(message);
    }

    /** When debouncedToast last showed a message, so repeated taps show it once. */
    public long lastToastTime;
    /**
     * Shows a short message unless one was shown by this method in the last two seconds.
     */
    public final void debouncedToast(String message) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastToastTime < 2000) {
            return;
        }
        lastToastTime = now;
        showToast(message);
    }

    /**
     * Records the user's consent for the location SDK, which it needs before a client locates.
     * The key is not used.
     */
    public final void prepareLocation(Context context, String key) {
        com.baidu.location.LocationClient.setAgreePrivacy(true);
    }
}
