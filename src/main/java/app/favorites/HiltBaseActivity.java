package app.favorites;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that builds its component lazily and sends ViewModel creation through the Hilt
 * activity factory.
 */
public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public  volatile  ActivityComponentManager componentManager;
    public final  Object componentLock = new Object();
    public boolean injected = false;

    /**
     * This activity as a Context, for the dialogs and intents the screen builds.
     */
    public final Context context = this;

    /**
     * Shows the loading dialog while the profile is saved; hideLoading closes it.
     */
    public final void showLoading(Context context, String message) {
        showProgress(context, message);
    }

    public final void hideLoading() {
        dismissProgress();
    }

    /**
     * Leaves the screen, as the title bar's back text does.
     */
    public final void goBack() {
        finish();
    }

    /**
     * The screen's root view, built on first read; the base sets it as the content view.
     */
    public abstract View getContentView();

    /**
     * Loads the screen's data; the base runs it as initData, after initView.
     */
    public abstract void loadUserInfo();

    /**
     * Wires the screen's click listeners; the base runs it as initListeners.
     */
    public abstract void setListeners();

    @Override
    public final View createContentView() {
        return getContentView();
    }

    @Override
    public final void initData() {
        loadUserInfo();
    }

    @Override
    public final void initListeners() {
        setListeners();
    }

    public HiltBaseActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile makes sure other threads see a fully built manager, and
        // the lock stops two managers from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels that are not injected still fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
