package app.favorites;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.viewmodel.DefaultFactories;

import dagger.hilt.android.internal.managers.a_2;

/**
 * A base Activity extending {@link AppCompatActivity} that supports Hilt injection.
 */
public abstract class HiltAppCompatActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

  /**
   * A lazy-loaded component manager.
   */
  public volatile a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Registering in the constructor makes injection happen before any onCreate code runs.
   */
  public HiltAppCompatActivity() {
    // Calls ActivityContextListener.onContextAvailable when the Activity's context becomes available
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  /**
   * Returns the generated component used to get the entry point for injection.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking over the volatile field, so only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.a();
  }

  /**
   * Provides the default view model provider factory.
   */
  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultFactories.forActivity(
        this, super.getDefaultViewModelProviderFactory());
  }
}
