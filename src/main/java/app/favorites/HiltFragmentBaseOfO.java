/*
 * Gives a fragment Hilt support. On attach it builds a Hilt context wrapper around the host
 * context, rejects reattachment to a different activity, and injects once by casting the generated
 * component to FragmentComponent and calling inject. getContext and onGetLayoutInflater expose the
 * wrapper so the fragment's component is reachable from its context and inflated views. The
 * FragmentComponentManager is created lazily under componentLock, and view model creation goes
 * through Hilt's fragment factory.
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

public abstract class HiltFragmentBaseOfO extends BaseFragment
        implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;
    /**
     * Captures Hilt's getContext-fix flag when the wrapper is made; if true, getContext still
     * returns the wrapper once the base context is null.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNecessaryToO so that inject runs at most once per instance.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Only evaluated alongside the wrapper's creation, so later changes to the flag do not
            // affect this instance.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity being attached; reattaching to a
        // different one makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both overloads may fire for the same attachment; the injected flag keeps injection to
        // one run.
        injectIfNecessaryToO();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessaryToO();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views inflated here can reach this
        // fragment's component.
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
        // The volatile field lets this unlocked check see a finished manager; the repeat check
        // under the lock prevents a second one being built.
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
        // Yields null only when there is no base context and the flag is false, such as before the
        // first attach.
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

    private void injectIfNecessaryToO() {
        if (!this.injected) {
            // Flag set first, so the call from the other onAttach overload returns without
            // injecting.
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HiltFragmentBaseOfO fragment = this;
            component.inject();
        }
    }
}
