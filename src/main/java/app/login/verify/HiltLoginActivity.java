/*
 * Base for the login activity that lazily creates a Hilt ActivityComponentManager and uses its
 * component for injection and the default view-model factory. The constructor registers
 * LoginActivityInjector, which triggers that creation once a Context is available.
 */
package app.login.verify;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltLoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by LoginActivityInjector so injection runs only once per activity.
   */
  public boolean injected = false;

  public HiltLoginActivity() {
    addOnContextAvailableListener(new LoginActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field ensures only one manager is built even under
    // concurrent first calls.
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
