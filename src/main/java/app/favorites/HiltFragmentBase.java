/*
 * Wires Hilt injection into a fragment. On attach it wraps the host context in a Hilt context
 * wrapper, checks that the fragment is not reattached to a different activity, and injects once
 * through InjectedFragmentComponent. getContext and onGetLayoutInflater hand out that wrapper, so
 * lookups and inflated views see the fragment's component. generatedComponent lazily creates the
 * FragmentComponentManager under a lock, and the view model factory is routed through Hilt.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltFragmentBase extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first base context and then kept; its activity is compared against the
     * activity passed to later attaches.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds Hilt's getContext-fix flag. When it is true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is read only when the wrapper is first built, so its value stays fixed for
            // this instance.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with the message shown.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attachment, so injectIfNecessary depends on the
        // injected flag to inject only once.
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper lets views inflated for this fragment resolve
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Before attachment there is no base context; only hand out the wrapper if the flag allows it.
    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false. Before the first attach that is
        // always the case, because the flag starts false.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // Set before injecting, so the second onAttach overload's call returns without
            // injecting again.
            this.injected = true;
            InjectedFragmentComponent component = (InjectedFragmentComponent) generatedComponent();
            HiltFragmentBase fragment = this;
            component.injectFragment();
        }
    }
}
