/*
 * Supplies Hilt injection plumbing for a fragment: it wraps the host context in a
 * FragmentContextWrapper, builds a FragmentComponentManager lazily and injects once on attach.
 * Both onAttach overloads first create the wrapper through ensureContextWrapper; whichever runs
 * first then casts the generated component to SquareMainFragmentInjector and calls
 * injectSquareMainFragment. getContext and the layout inflater hand out the wrapped context, so
 * later lookups reach the Hilt component. The cast of this to SquareMainFragment needs the runtime
 * instance to be that class, or attach throws ClassCastException.
 */
package app.hire;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import cn.com.jw.ui.square.SquareMainFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseListFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper from the first unwrapped context, then returned by
     * getContext from that point on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after super.getContext() is null.
     */
    public boolean contextInjected;

    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager
     * made on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injection happen once per instance, even when both onAttach overloads run.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach contextWrapper is null and the check passes; a later attach to a
        // different activity fails it with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SquareMainFragmentInjector injector = (SquareMainFragmentInjector) generatedComponent();
            SquareMainFragment fragment = (SquareMainFragment) this;
            injector.injectSquareMainFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SquareMainFragmentInjector injector = (SquareMainFragmentInjector) generatedComponent();
            SquareMainFragment fragment = (SquareMainFragment) this;
            injector.injectSquareMainFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment see the
        // Hilt component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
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
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach both are unset, so callers get null instead of a wrapper around a null
        // context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the framework default, which it is given as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
