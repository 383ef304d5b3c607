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
public abstract class HiltParentFragmentBase extends BaseFragment implements sc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the fragment's
     * context changes.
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
        // A retained fragment re-attached to a new activity would keep a wrapper pointing at the
        // old one, so a mismatch fails here.
        w0_2.k(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * The injected flag makes injection run once even though both attach callbacks call this.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            ((ParentCollectCallback) a())
                    .onCollectReady();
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
        // The inflater gets the fragment context wrapper so views inflated here resolve through
        // this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two managers being created.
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
