package app.parentui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.base.BaseFragment;
/**
 * Hilt-style fragment base: lazily builds one component per fragment and injects it once, on
 * whichever attach callback runs first.
 */
public abstract class HiltTeacherFragmentBase extends BaseFragment implements sc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.i();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasHiltContext = pc.a_2.a(super.i());
        }
    }

    @Override
    public final void A(Activity activity) {
        D = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here instead of keeping a stale
        // wrapper.
        w0_2.k(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * The flag makes injection run once even though both attach callbacks call this.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            ((TeacherParentInjector) a())
                    .injectTeacherScreen();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater inflater = super.I(savedInstanceState);
        // Inflated views receive the wrapper so they resolve through this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile read is safe without the lock, and the lock
        // prevents a second manager.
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
    public final Context i() {
        return getBaseContext();
    }

    private Context getBaseContext() {
        // No context yet: return null unless the Hilt context may be handed out early.
        return super.i() == null && !hasHiltContext ? null : getContextMaybeNonNull();
    }

    private Context getContextMaybeNonNull() {
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built through this component.
        return rc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
