package app.parentui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.w0_2;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;

/**
 * Same attach and injection pattern as the other fragment base, with the course fragment as the
 * injection target.
 */
public abstract class BaseHiltFragmentWithView extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    private void initializeContext() {
        // One wrapper per fragment; the parent-context flag is recorded with it.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                            new ViewComponentManager.FragmentContextWrapper(
                            super.i(), this);
            hasParentContext = ContextUtils.isParentContext(super.i());
        }
    }

    @Override
    public final void A(Activity activity) {
        D = true;
        ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
        // Fails if the fragment is attached again to a different activity than its existing
        // wrapper.
        w0_2.k(
                wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.c(
                        wrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        // Injection happens once, from whichever attach callback runs first.
        if (!injected) {
            injected = true;
            ParentTaskCallback callback = (ParentTaskCallback) generatedComponent();
            CourseHomeFragment fragment = (CourseHomeFragment) this;
            callback.onTaskReady();
        }
    }

    @Override
    public final void B(Context parent) {
        super.B(parent);
        initializeContext();
        if (!injected) {
            injected = true;
            ParentTaskCallback callback = (ParentTaskCallback) generatedComponent();
            CourseHomeFragment fragment = (CourseHomeFragment) this;
            callback.onTaskReady();
        }
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater inflater = super.I(savedInstanceState);
        // Inflated views get a wrapper context bound to this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(
                        inflater, this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    // Shortcut to avoid allocating multiple ContextWrapper(s).
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    // Result of the parent-context check on the base context.
    public boolean hasParentContext;

    @Override
    public final Context i() {
        // Before attach this yields null unless a parent context was recorded.
        if (super.i() == null && !hasParentContext) {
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
    public final androidx.lifecycle.k0_2.b_2 getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
