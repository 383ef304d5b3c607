/*
 * Base fragment holding a lazily built Hilt FragmentComponentManager and a wrapped context. The
 * first onAttach, through either overload, builds the context wrapper. Once per instance it then
 * calls dismiss() on the generated component, cast to Dismissable, with this fragment required to
 * be a CompanionListFragment. getContext and onGetLayoutInflater both hand out Hilt wrapper
 * contexts, so reading the fragment's context or inflating views goes through a wrapper rather
 * than the plain host context.
 */
package app.companion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import cn.com.jw.nursing.companion.CompanionListFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base fragment: wraps the fragment context and injects the fragment on its first attach.
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Guards the dismiss() call, so attaching the same fragment again does not repeat it.
	 */
	public boolean injected = false;

	/**
	 * Created once by ensureContextWrapper and returned by every later getContext call.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
	 * the wrapper even when super.getContext() is null.
	 */
	public boolean contextInjected;

    /**
     * Builds the wrapper from the current host context on the first call only; later calls keep
     * that first wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
    }

    /**
     * Before wrapping, checks that any existing wrapper belongs to this same activity, so
     * re-attaching a kept fragment to a different activity throws IllegalStateException.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
			Dismissable component = (Dismissable) generatedComponent();
			// The cast throws ClassCastException unless this fragment is a CompanionListFragment,
			// and it comes before dismiss() runs.
			CompanionListFragment fragment = (CompanionListFragment) this;
			component.dismiss();
        }
    }

    /**
     * Unlike the Activity overload, this one does not compare hosts; it only ensures the wrapper
     * and makes the one-time component call.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Dismissable component = (Dismissable) generatedComponent();
			CompanionListFragment fragment = (CompanionListFragment) this;
			component.dismiss();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The host inflater is cloned around a Hilt wrapper of itself, so views inflated for this
        // fragment get that wrapper as their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

	@Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner null check inside componentLock stops a second thread from replacing a
                // manager created while it waited.
                if (this.componentManager == null) {
					FragmentComponentManager manager = new FragmentComponentManager(this);
					this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached with contextInjected false, this returns null; with it true, the existing
        // wrapper is returned.
        if (super.getContext() != null || this.contextInjected) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
