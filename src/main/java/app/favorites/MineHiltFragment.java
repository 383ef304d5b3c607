/*
 * Supplies Hilt injection for MineFragment. Attaching wraps the host context in a Hilt context
 * wrapper, verifies that any earlier wrapper belongs to the same activity, and injects once
 * through MineFragmentInjector. getContext and onGetLayoutInflater return the wrapper so lookups
 * and inflated views reach the fragment's component. generatedComponent creates the
 * FragmentComponentManager on first use under a lock. The default view model factory is replaced
 * with Hilt's fragment factory.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import cn.com.jw.ui.mine.MineFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class MineHiltFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Made once from the first base context and reused; later attaches compare its activity with
     * the new one.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Stores Hilt's getContext-fix flag; true lets getContext keep returning the wrapper after
     * detachment.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Read only when the wrapper is built, fixing the flag for this instance's lifetime.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An earlier wrapper tied to another activity makes checkState throw
        // IllegalStateException, since this fragment cannot move between activities.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Either overload, or both for one attachment, may reach here; the injected flag limits
        // injection to one run.
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the Hilt wrapper lets child views find this fragment's component.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked volatile check first for speed, then a locked recheck so concurrent first calls
        // share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Before attachment there is no base context; only hand out the wrapper if the flag allows it.
    @Override
    public final Context getContext() {
        // Null is returned only when detached and the flag is false; otherwise the wrapper is
        // built on demand and returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // Set before injecting, so a repeated onAttach leaves injection alone. The cast below
            // throws ClassCastException unless this instance is a MineFragment.
            this.injected = true;
            MineFragmentInjector injector = (MineFragmentInjector) generatedComponent();
            MineFragment fragment = (MineFragment) this;
            injector.injectMineFragment();
        }
    }
}
