package app.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Picks the view-model factory: the owner's default factory if it has one, otherwise the
 * fragment's.
 */
public final class DemandListFragment$FactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final vc.d_2 lazy;

    public DemandListFragment$FactorySupplier(Fragment androidx_fragment_app_Fragment, vc.d_2 vc_d) {
        super(0);
        this.fragment = androidx_fragment_app_Fragment;
        this.lazy = vc_d;
    }

    @Override
    public final Object a() {
        ViewModelStoreOwner owner = androidx.fragment.app.w0_2.g(this.lazy);
        HasDefaultViewModelProviderFactory defaultOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = defaultOwner != null ? defaultOwner.getDefaultViewModelProviderFactory() : null;
        // Covers owners that do not provide a default factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
