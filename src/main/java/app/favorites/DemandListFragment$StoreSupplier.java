package app.favorites;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DemandListFragment$StoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final vc.d_2 lazy;

    public DemandListFragment$StoreSupplier(vc.d_2 vc_d) {
        super(0);
        this.lazy = vc_d;
    }

    @Override
    public final Object a() {
        // The store comes from the owner resolved lazily, so it is not looked up before first use.
        ViewModelStoreOwner owner = androidx.fragment.app.w0_2.g(this.lazy);
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
