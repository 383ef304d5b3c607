/*
 * Base fragment that attaches a Hilt fragment component. On attach it wraps the host context in a
 * FragmentContextWrapper and, once per instance, asks the generated component to run reload(),
 * which performs the injection step. getContext() and the layout inflater both hand out the
 * wrapper, so views and lookups see the fragment component. The component manager is built lazily
 * under a lock and shared by componentManager() and generatedComponent().
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext() keeps returning
     * the wrapper even after the fragment has lost its base context.
     */
    public boolean contextAvailable;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity as the existing wrapper; a different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes injection happen once, even though both onAttach overloads can
        // run during the same attach.
        if (!injected) {
            injected = true;
            ReloadCallback callback = (ReloadCallback) generatedComponent();
            BaseHiltFragment fragment = this;
            callback.reload();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReloadCallback callback = (ReloadCallback) generatedComponent();
            BaseHiltFragment fragment = this;
            callback.reload();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the base context, and later calls keep the first
            // wrapper.
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the get-context fix is off, so getContext() can return null before attach.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt context wrapper so inflated views can be injected from
        // this fragment's component.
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
        // Before attach, when there is no base context, this returns null unless the fix is
        // disabled; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
