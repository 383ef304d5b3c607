/*
 * Gives HomeListFragment Hilt injection: one FragmentComponentManager is created lazily, the
 * fragment's context is wrapped so lookups reach that component, and HomeEntryPoint injects once,
 * on first attach. The two onAttach overloads share the injected flag, so only the first attach
 * injects. getContext, onGetLayoutInflater and the view-model factory all depend on the component,
 * which generatedComponent creates on first need.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import cn.com.jw.ui.home.HomeListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HomeFragmentHiltBase extends app.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; lock guards the creation itself.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether the get-context fix flag is disabled; when true, getContext still returns the
     * wrapper once the base context is null.
     */
    public boolean contextReady;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists; the inner test keeps two racing
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The fragment base runs its own onAttach(Activity) first, as Hilt's generated base does.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        boolean sameActivity = false;
        // No wrapper means this is the first attach; otherwise the wrapper must belong to the
        // attaching activity, or checkState throws.
        if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
            // the cast checks that this is the fragment the entry point injects
            HomeListFragment fragment = (HomeListFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
            HomeListFragment fragment = (HomeListFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a wrapped context lets views created by this fragment reach its Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null comes back only while detached and with the fix flag off; in every other case the
        // wrapper is created if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models with injected constructors can be
        // built for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
