package app.companion;

import androidx.lifecycle.k0_2;
import app.base.BaseActivity;
import sc.b_2;

/**
 * Activity base that creates its component manager lazily and injects once when a context becomes
 * available.
 */
public abstract class BaseCompanionActivity extends BaseActivity implements b_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public BaseCompanionActivity() {
    addOnContextAvailableListener(new CompanionContextListener(this));
  }

  @Override
  public final Object a() {
    // Double-checked creation; the volatile field makes the manager visible to other threads once
    // built.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null){
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public final k0_2.b_2 getDefaultViewModelProviderFactory() {
    return rc.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }
}
