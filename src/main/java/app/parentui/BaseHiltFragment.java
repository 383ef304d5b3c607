package app.parentui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.w0_2;

import app.base.BaseFragment;
import cn.com.jw.teacher.parent.TeacherListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;

/**
 * Injection runs at most once per instance, guarded by the injected flag, from whichever attach
 * callback fires first.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    private void initializeContext() {
        // The wrapper is created once and reused; the parent-context result is recorded at the
        // same moment so both stay consistent.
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
        // Asserts that a re-attach uses the same activity as the existing wrapper, since a
        // retained fragment would keep a wrapper bound to a destroyed activity.
        w0_2.k(
                wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.c(
                                wrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        // Both attach callbacks can run; the flag keeps the second one from injecting again.
        if (!injected) {
            injected = true;
            ParentFragmentInjector injector = (ParentFragmentInjector) generatedComponent();
            TeacherListFragment fragment = (TeacherListFragment) this;
            injector.injectParentFragment();
        }
    }

    @Override
    public final void B(Context parent) {
        super.B(parent);
        initializeContext();
        if (!injected) {
            injected = true;
            ParentFragmentInjector injector = (ParentFragmentInjector) generatedComponent();
            TeacherListFragment fragment = (TeacherListFragment) this;
            injector.injectParentFragment();
        }
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater inflater = super.I(savedInstanceState);
        // The inflater is cloned with a fresh wrapper so views inflated here resolve the
        // fragment's component rather than the activity's.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(
                        inflater, this));
    }

    /**
     * Returns the generated injector component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the lock is taken only until the manager
        // exists, and at most one manager is ever created.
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
        // Returns null before attach unless a parent context was already recorded, matching the
        // base behaviour for a detached fragment.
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
