/*
 * Supplies the view model factory for DemandListFragment. It uses the lazy owner's default factory
 * when the owner has one, and otherwise the fragment's own default factory.
 */
package app.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DemandListFragment$FactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy lazy;

    public DemandListFragment$FactorySupplier(Fragment androidx_fragment_app_Fragment, kotlin.Lazy vc_d) {
        super(0);
        this.fragment = androidx_fragment_app_Fragment;
        this.lazy = vc_d;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory defaultOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = defaultOwner != null ? defaultOwner.getDefaultViewModelProviderFactory() : null;
        // The fallback applies when the owner is not a HasDefaultViewModelProviderFactory or
        // returns no factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
