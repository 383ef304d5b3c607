/*
 * Base fragment for an injected screen: its context, inflater and view-model factory all go
 * through Hilt's fragment classes, and it injects once when attached. Attaching wraps the host
 * context in a FragmentContextWrapper via ensureContextWrapper. Then inject casts
 * generatedComponent() to TeacherParentInjector and calls injectTeacherScreen. The wrapper, the
 * injected flag and the component manager are per-instance state shared by these methods. The
 * manager is built lazily, and the wrapper is never rebuilt once made.
 */
package app.parentui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;
public abstract class HiltTeacherFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        // Must run after super.onAttach, because it captures super.getContext() as the wrapped
        // base context; a later call never replaces it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the same activity the wrapper was built for; otherwise
        // Preconditions.checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        // Trace: super.onAttach(context) calls onAttach(activity), which injects and sets the
        // flag. Back in onAttach(Context), inject() finds the flag true and returns.
        if (!injected) {
            injected = true;
            ((TeacherParentInjector) generatedComponent())
                    .injectTeacherScreen();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapper, not the raw host context, as their
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        return getBaseContext();
    }

    /**
     * Example: after detach, super.getContext() is null. With the flag false this returns null;
     * with it true, it returns the wrapper kept from the earlier attach.
     */
    private Context getBaseContext() {
        // No context yet: return null unless the Hilt context may be handed out early.
        return super.getContext() == null && !hasHiltContext ? null : getContextMaybeNonNull();
    }

    private Context getContextMaybeNonNull() {
        ensureContextWrapper();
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
