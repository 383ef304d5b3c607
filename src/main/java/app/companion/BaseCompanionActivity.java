/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and exposes its generated
 * component. The constructor registers a CompanionContextListener, which runs once the context is
 * available. componentManager() and generatedComponent() share the same double-checked creation,
 * and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.companion;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseCompanionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public BaseCompanionActivity() {
    addOnContextAvailableListener(new CompanionContextListener(this));
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    // generatedComponent() creates the manager on first use.
    generatedComponent();
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null){
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
