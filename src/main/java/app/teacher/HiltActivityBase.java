/*
 * Gives an activity its Hilt component. The constructor registers a TeacherSelfIntroInjector as a
 * context-available listener, and the component manager is created lazily on first request and
 * then reused.
 */
package app.teacher;

public abstract class HiltActivityBase extends app.base.BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // 是否进行注入，防止重复注入
    public boolean injected = false;

    // 添加到OnContextAvailableListener集合中
    public HiltActivityBase() {
        addOnContextAvailableListener(new TeacherSelfIntroInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // 为空时创建
        if (componentManager == null) {
            // The second null check inside the lock keeps two racing threads from creating two
            // managers.
            synchronized (componentLock) {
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
