package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Wraps the fragment context for injection and injects once on the first attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements sc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    public boolean contextAvailable;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        D = true;
        // Fails if the fragment is attached again to a different activity than the wrapped one.
        androidx.fragment.app.w0_2.k(contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes injection run once even though both attach overloads can fire.
        if (!injected) {
            injected = true;
            ReloadCallback callback = (ReloadCallback) a();
            InjectedFragment fragment = (InjectedFragment) this;
            callback.reload();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReloadCallback callback = (ReloadCallback) a();
            InjectedFragment fragment = (InjectedFragment) this;
            callback.reload();
        }
    }

    private void initContextWrapper() {
        // Created only once; later attaches reuse the first wrapper.
        if (contextWrapper == null) {
            Context context = super.i();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Records whether a context was present so i() can return null before attach.
            contextAvailable = pc.a_2.a(super.i());
        }
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.I(bundle);
        // Inflated views get a context wrapper tied to this fragment so they can reach its
        // components.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context i() {
        // Before attach, returns null instead of building a wrapper around a missing context.
        if (super.i() == null && !contextAvailable) {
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
