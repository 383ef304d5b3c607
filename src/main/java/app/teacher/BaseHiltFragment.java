/*
 * Gives a fragment Hilt injection support. Attaching, getContext() and layout inflation all go
 * through one Hilt FragmentContextWrapper. It is built lazily from the base fragment's context,
 * and that happens only after a context exists. Both onAttach overloads build the wrapper and then
 * run a one-time step on the generated component, guarded by the injected flag.
 * generatedComponent() creates the FragmentComponentManager under double-checked locking, the same
 * way the activity base does. ViewModel creation goes through Hilt's fragment factory, wrapped
 * around the superclass factory.
 */
package app.teacher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import cn.com.jw.teacher.teacher.TeacherHomeFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment基类
 * 须继承此基类以支持 Hilt
 */
public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created once by initContextWrapper() and then reused. A later attach must resolve to the
     * same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. getContext() reads it to decide whether to return the wrapper
     * while the base context is null.
     */
    public boolean usesParentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component step in onAttach run at most once per instance, even though both
     * onAttach overloads can fire.
     */
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so calling it again from onAttach or getContext() is
     * harmless.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach the existing wrapper must resolve to the same activity. If it
        // doesn't, checkState throws with this message. A wrapper that is still null passes the
        // check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the component call, so a second onAttach overload in the same
        // attach skips this block.
        if (!injected) {
            injected = true;
            OnFailureListener inj = (OnFailureListener) generatedComponent();
            TeacherHomeFragment fragment = (TeacherHomeFragment) this;
            inj.onFailure();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            OnFailureListener inj = (OnFailureListener) generatedComponent();
            TeacherHomeFragment fragment = (TeacherHomeFragment) this;
            inj.onFailure();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt context wrapper, so views inflated for this fragment
        // get a context tied to it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked pattern as in the activity: one manager per fragment, created on
        // first use.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null. In that case this returns null
        // unless the fix-disabled flag is set. If the flag is set, the wrapper is built or
        // returned.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return componentManager;
    }
}
