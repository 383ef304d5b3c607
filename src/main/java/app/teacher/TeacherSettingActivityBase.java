/*
 * Hilt base activity. The constructor registers a TeacherSettingActivityInjector so that injection
 * happens when the context is ready. generatedComponent builds the ActivityComponentManager once,
 * under componentLock, and returns its component.
 */
package app.teacher;

public abstract class TeacherSettingActivityBase extends app.base.BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile because it is read without the lock in generatedComponent's first check.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // 是否进行注入，防止重复注入
    public boolean injected = false;

    // 添加到OnContextAvailableListener集合中
    public TeacherSettingActivityBase() {
        addOnContextAvailableListener(new TeacherSettingActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // 为空时创建
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock ensures that only one manager is ever created.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        // Safe to return directly, because generatedComponent above has filled the field.
        return componentManager;
    }
}
