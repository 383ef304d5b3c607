/*
 * Base for NursingEmployerFragment that connects it to Hilt. On attach it wraps the host context
 * once, checks that a later attach uses the same activity, and injects the fragment once, guarded
 * by injected. getContext() and onGetLayoutInflater() return contexts tied to the fragment's
 * component, so views inflated and lookups made from the fragment go through it. The fragment
 * component manager is built lazily under componentLock and shared by componentManager() and
 * generatedComponent().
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
import cn.com.jw.nursing.employer.NursingEmployerFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltEmployerFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Built once from the first base context and kept afterwards; onAttach(Activity) compares its
     * activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext() still
     * returns the wrapper after super.getContext() has gone null.
     */
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() override would return the
            // wrapper itself.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists yet, or when the wrapper resolves to
        // this same activity; any other activity fails with the message below.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads carry the same guarded injection, so whichever one the framework
        // calls, the fragment is injected once.
        if (!this.injected) {
            this.injected = true;
            NursingEmployerFragmentInjector injector = (NursingEmployerFragmentInjector) generatedComponent();
            NursingEmployerFragment fragment = (NursingEmployerFragment) this;
            injector.injectNursingEmployerFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NursingEmployerFragmentInjector injector = (NursingEmployerFragmentInjector) generatedComponent();
            NursingEmployerFragment fragment = (NursingEmployerFragment) this;
            injector.injectNursingEmployerFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a context wrapper so views inflated for this fragment see the
        // fragment's component.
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
        // Double-checked locking over the volatile field: one manager per fragment even if two
        // threads ask at once.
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
        // Returns null only when there is no base context and hasHiltContext is false; for
        // example, after detach with the flag false, callers get null rather than the old wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, which is passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
