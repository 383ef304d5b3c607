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
public abstract class BaseHiltFragment extends BaseFragment implements sc.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesParentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.i();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            usesParentContext = pc.a_2.a(super.i());
        }
    }

    @Override
    public final void A(Activity activity) {
        D = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A Hilt fragment must be attached to the same activity each time; reattaching to a
        // different one fails this check.
        androidx.fragment.app.w0_2.k(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected guards against both attach overloads running injection, so it happens only once
        // per instance.
        if (!injected) {
            injected = true;
            OnFailureListener inj = (OnFailureListener) a();
            TeacherHomeFragment fragment = (TeacherHomeFragment) this;
            inj.onFailure();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            OnFailureListener inj = (OnFailureListener) a();
            TeacherHomeFragment fragment = (TeacherHomeFragment) this;
            inj.onFailure();
        }
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // Inflated views get a wrapper context tied to this fragment so views can be injected from
        // the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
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
    public final Context i() {
        // Returns null while detached unless the fragment uses its parent's context, matching the
        // behaviour of an unattached fragment.
        if (super.i() == null && !usesParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return rc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
