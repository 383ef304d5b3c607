package app.nursing.demand;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for MyCollectActivity, keeping a lazily created component manager.
 */
public abstract class MyCollectHiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MyCollectHiltActivity() {
        // Registered during construction so injection runs as soon as the context is ready.
        addOnContextAvailableListener(new MyCollectContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override // components.ComponentManagerOwner
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field gives a single manager instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*
     * The screen names BaseActivity's hooks its own way; these members link the two.
     */
    public BaseActivity mContext = this;
    // The screen's first page is its data step: initView only sets the list up, and no other
    // hook loads it.
    public void initData() {
        onReload();
    }

    // Loads the current page: at start, and again after a failed or empty state.
    public abstract void onReload();

    public abstract void bindListeners();

    public void initListeners() {
        bindListeners();
    }
}
