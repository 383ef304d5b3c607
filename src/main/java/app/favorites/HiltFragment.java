/*
 * Gives fragments a Hilt component and runs member injection once, on the first attach. Both
 * onAttach overloads first build a FragmentContextWrapper around the host context. On the first
 * call they cast the lazily built component to Refreshable and call refresh(). getContext and
 * onGetLayoutInflater hand out wrapped contexts, so callers and inflated views resolve through the
 * fragment's component. getDefaultViewModelProviderFactory wraps the base factory with Hilt's
 * fragment factory.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * A base Fragment that supports Hilt injection.
 */
public abstract class HiltFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

  /**
   * Built once, on the first attach, and reused; the check in onAttach requires later attaches to
   * come from the same activity.
   */
  public FragmentContextWrapper fragmentContextWrapper;
  /**
   * volatile plus componentLock give double-checked locking, so concurrent first calls create only
   * one manager.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Set when the wrapper is created; when true, getContext keeps returning the wrapper even after
   * the base context has become null.
   */
  public boolean contextInjected;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Must run after super.onAttach, because it reads super.getContext() to build the wrapper.
   */
  private void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException if the fragment is attached again to an activity other than the
    // one its wrapper already holds.
    dagger.hilt.internal.Preconditions.checkState(
        fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    // The flag is shared by both overloads and set before injecting, so whichever onAttach runs
    // first injects and the other skips.
    if (!injected) {
      injected = true;
      ((Refreshable) generatedComponent()).refresh();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((Refreshable) generatedComponent()).refresh();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context, so views inflated by this fragment can reach its
    // Hilt component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the generated component used to get the entry point for injection.
   */
  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    // generatedComponent() creates the manager on first use.
    generatedComponent();
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The manager is created on first use, which can come from onAttach or from
          // componentManager().
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Returns the Context wrapper associated with the Fragment, or {@code null} when the Fragment
   * has no Context and the wrapper is not to be kept.
   */
  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    // Reached with a non-null base context, or with contextInjected true, in which case the
    // wrapper made at attach time is returned even without a base context.
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  /**
   * Provides the default view model provider factory.
   */
  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base factory, so injected view models and plain ones both
    // resolve through getDefaultViewModelProviderFactory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
