/*
 * Hilt fragment base that builds its FragmentComponentManager lazily and, on first attach, casts
 * the component to ParentTaskCallback and calls onTaskReady. Both onAttach overloads share the
 * injected flag, so whichever runs first calls the hook and the other skips it. getContext caches
 * one FragmentContextWrapper in fragmentContextWrapper, while onGetLayoutInflater wraps each
 * inflater in a fresh one.
 */
package app.parentui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragmentWithView extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    private void initializeContext() {
        // Only the first call creates the wrapper and records the flag in hasParentContext; every
        // later call reuses them.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                            (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to another activity, which
        // happens when the same fragment instance is attached a second time elsewhere. A null
        // wrapper means a first attach and passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                        wrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        // Setting injected before the call stops a later onAttach from running onTaskReady a
        // second time.
        if (!injected) {
            injected = true;
            ParentTaskCallback callback = (ParentTaskCallback) generatedComponent();
            CourseHomeFragment fragment = (CourseHomeFragment) this;
            callback.onTaskReady();
        }
    }

    @Override
    public final void onAttach(Context parent) {
        super.onAttach(parent);
        // Unlike the Activity overload, no activity check is made here; the wrapper is only
        // ensured.
        initializeContext();
        if (!injected) {
            injected = true;
            ParentTaskCallback callback = (ParentTaskCallback) generatedComponent();
            CourseHomeFragment fragment = (CourseHomeFragment) this;
            callback.onTaskReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in its own new context wrapper instead of the cached one.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock so that racing first calls still build a single
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Shortcut to avoid allocating multiple ContextWrapper(s).
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    // Result of the parent-context check on the base context.
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Returns null while detached if hasParentContext is false. Otherwise it returns the
        // cached wrapper, building it on demand.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeContext();
        return fragmentContextWrapper;
    }

    /**
     * Hilt injects Fragment instances once they are attached to the parent Activity.
     */
    public boolean injected = false;

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return componentManager;
    }
}
