/*
 * Base for EmployerDemandListFragment that connects it to Hilt. On attach it wraps the host
 * context once, checks that any repeat attach is to the same activity, and injects once through
 * EmployerDemandListFragmentInjector, guarded by injected. getContext() and onGetLayoutInflater()
 * return contexts tied to the fragment component, whose manager is created lazily under
 * componentLock and shared by componentManager() and generatedComponent(). hideLoading lets the
 * fragment close the host's progress dialog when the host is a BaseActivity.
 */
package app.nursing.demand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltGroupFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Built from the first base context and then kept; onAttach(Activity) uses it to detect
     * attachment to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; true makes getContext() return the
     * wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() returns the wrapper rather
            // than the base context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach passes only if
        // the wrapper resolves to the same activity, else it fails with this message.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Same guard in both onAttach overloads, so only the first attach injects, whichever
        // overload the framework calls.
        if (!this.injected) {
            this.injected = true;
            EmployerDemandListFragmentInjector injector = (EmployerDemandListFragmentInjector) generatedComponent();
            EmployerDemandListFragment fragment = (EmployerDemandListFragment) this;
            injector.injectEmployerDemandListFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EmployerDemandListFragmentInjector injector = (EmployerDemandListFragmentInjector) generatedComponent();
            EmployerDemandListFragment fragment = (EmployerDemandListFragment) this;
            injector.injectEmployerDemandListFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper so views inflated for this fragment resolve
        // through its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override // components.ComponentManagerOwner
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field gives one manager per fragment even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Gives null only when the base context is null and hasHiltContext is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, which it receives as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Closes the host's loading dialog, if one is showing.
     */
    public final void hideLoading() {
        // getActivity() may be null before attach or after detach; instanceof is false for null,
        // so the dismiss call is skipped then.
        if (getActivity() instanceof app.base.BaseActivity) {
            ((app.base.BaseActivity) getActivity()).dismissProgress();
        }
    }
}
