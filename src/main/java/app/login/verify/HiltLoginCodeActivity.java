/*
 * Base for the login-code activity: it lazily creates a Hilt ActivityComponentManager whose
 * component serves injection and the default view-model factory. The constructor registers
 * LoginCodeActivityInjector, which triggers that creation once a Context is available.
 */
package app.login.verify;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltLoginCodeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by LoginCodeActivityInjector so startLoginCode runs only once per activity.
   */
  public boolean injected = false;

  public HiltLoginCodeActivity() {
    addOnContextAvailableListener(new LoginCodeActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock with the volatile field keeps concurrent first calls
    // from building two managers.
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
  public final ActivityComponentManager componentManager() {
    // generatedComponent() creates the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

}
