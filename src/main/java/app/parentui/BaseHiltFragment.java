/*
 * Hilt fragment base that builds its FragmentComponentManager lazily and injects on first attach
 * by casting the component to ParentFragmentInjector and calling injectParentFragment. Both
 * onAttach overloads share the injected flag, so whichever runs first injects and the other skips.
 * getContext and onGetLayoutInflater hand out Hilt FragmentContextWrapper instances: the context
 * one is cached in fragmentContextWrapper, while each inflater gets a wrapper of its own.
 */
package app.parentui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import cn.com.jw.teacher.parent.TeacherListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag into hasParentContext; later
        // calls, including those from getContext, reuse both.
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
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // that is, when the same instance is attached again elsewhere. On a first attach the
        // wrapper is still null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                                wrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        // The flag is set before injecting, so a second onAttach call cannot inject twice.
        if (!injected) {
            injected = true;
            ParentFragmentInjector injector = (ParentFragmentInjector) generatedComponent();
            TeacherListFragment fragment = (TeacherListFragment) this;
            injector.injectParentFragment();
        }
    }

    @Override
    public final void onAttach(Context parent) {
        super.onAttach(parent);
        // This overload skips the activity check and only makes sure the wrapper exists.
        initializeContext();
        if (!injected) {
            injected = true;
            ParentFragmentInjector injector = (ParentFragmentInjector) generatedComponent();
            TeacherListFragment fragment = (TeacherListFragment) this;
            injector.injectParentFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is made on every call instead of reusing the cached
        // context wrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock so concurrent first calls create only one manager;
        // the volatile field publishes it.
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
        // With no base context and a false hasParentContext, null is returned. Otherwise the
        // cached wrapper is returned, created here if onAttach has not done so yet.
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
