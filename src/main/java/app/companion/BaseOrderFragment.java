/*
 * Fragment base that wraps its context in a Hilt FragmentContextWrapper and lazily creates a
 * FragmentComponentManager. Either onAttach overload ensures the wrapper exists and, on the first
 * attach only, refreshes the generated component cast to Refreshable2. The instance must be a
 * NursingOrderFragment, or that cast throws. getContext and the layout inflater both hand out the
 * wrapped context, and the default ViewModel factory goes through Hilt.
 */
package app.companion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseOrderFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * True when Hilt's flag disabling the getContext fix is set; getContext then returns the wrapper
   * even when the base context is null.
   */
  public boolean hasHiltContext;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context widget = contextWrapper;
    // Rejects an attach to a different activity than the one the existing wrapper was built from;
    // on a first attach there is no wrapper yet, so the check passes.
    dagger.hilt.internal.Preconditions.checkState(
        widget == null
            || FragmentComponentManager.findActivity(widget) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // injected makes the refresh run once, whichever onAttach overload fires first.
    if (!injected) {
      injected = true;
      Refreshable2 refreshable = (Refreshable2) generatedComponent();
      NursingOrderFragment fragment = (NursingOrderFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable2 refreshable = (Refreshable2) generatedComponent();
      NursingOrderFragment fragment = (NursingOrderFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around the wrapper lets views inflated by this fragment see the Hilt
    // context.
    return inflater
        .cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      // generatedComponent() creates the manager on first use.
      generatedComponent();
      return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built only once, so later calls reuse the wrapper made from the context present at the first
    // attach.
    if (contextWrapper == null) {
      contextWrapper =
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
