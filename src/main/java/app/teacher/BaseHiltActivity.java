package app.teacher;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

/**
 * Activity基类
 * 须继承此基类以支持 Hilt
 */
public abstract class BaseHiltActivity extends BaseActivity implements sc.b_2 {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so injection runs once a context is available, before
        // onCreate.
        addOnContextAvailableListener(new HighlightsContextListener(this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field and lock ensure only one component manager is
        // created even if several threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
