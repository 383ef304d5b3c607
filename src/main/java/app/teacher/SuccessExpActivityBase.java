/*
 * Hilt base activity. The constructor registers a SuccessExpActivityInjector that injects on
 * context availability, and generatedComponent creates the ActivityComponentManager on first use
 * and reuses it afterwards.
 */
package app.teacher;

public abstract class SuccessExpActivityBase extends app.base.BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check sees a manager that another thread finished
     * creating.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // 是否进行注入，防止重复注入
    public boolean injected = false;

    // 添加到OnContextAvailableListener集合中
    public SuccessExpActivityBase() {
        addOnContextAvailableListener(new SuccessExpActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // 为空时创建
        if (componentManager == null) {
            synchronized (componentLock) {
                // The check is repeated inside the lock so that two first calls cannot both create
                // a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        // 提供注入
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and uses it as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return componentManager;
    }
}
