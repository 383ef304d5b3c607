package app.companion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;
import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import sc.b_2;

/**
 * Fragment base that wraps its context and injects once, from whichever attach callback runs
 * first.
 */
public abstract class BaseOrderFragment extends BaseFragment implements b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasHiltContext;
  public volatile f_2 componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override
  public final void A(Activity activity) {
    this.D = true;
    Context widget = contextWrapper;
    // A retained fragment re-attached to a different activity fails this check.
    androidx.fragment.app.w0_2.k(
        widget == null
            || f_2.c(widget) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Injects once only; the owner must be a NursingOrderFragment.
    if (!injected) {
      injected = true;
      Refreshable2 refreshable = (Refreshable2) a();
      NursingOrderFragment fragment = (NursingOrderFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final void B(Context context) {
    super.B(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable2 refreshable = (Refreshable2) a();
      NursingOrderFragment fragment = (NursingOrderFragment) this;
      refreshable.refresh();
    }
  }

  @Override
  public final LayoutInflater I(Bundle savedInstanceState) {
    LayoutInflater inflater = super.I(savedInstanceState);
    // Inflater bound to the wrapped context so views can reach the fragment's component.
    return inflater
        .cloneInContext(
            new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public final Context i() {
    // Returns null before attach unless a Hilt context was already recorded.
    if (super.i() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
              new ViewComponentManager.FragmentContextWrapper(super.i(), this);
      // Computed once alongside the wrapper, from the host context at that moment.
      hasHiltContext = pc.a_2.a(super.i());
    }
  }

  @Override
  public final k0_2.b_2 getDefaultViewModelProviderFactory() {
    return rc.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }
}
