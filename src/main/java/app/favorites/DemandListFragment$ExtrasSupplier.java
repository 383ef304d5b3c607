package app.favorites;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DemandListFragment$ExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final vc.d_2 lazy;

    public DemandListFragment$ExtrasSupplier(vc.d_2 vc_d) {
        super(0);
        this.lazy = vc_d;
    }

    @Override
    public final Object a() {
        ViewModelStoreOwner owner = androidx.fragment.app.w0_2.g(this.lazy);
        // Owners without default extras fall back to the empty extras constant below instead of
        // null.
        HasDefaultViewModelProviderFactory defaultOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        b1.a_2 defaultViewModelCreationExtras = defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : b1.a_2.a_3.b;
    }
}
