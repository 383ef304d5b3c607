/*
 * Supplies the ViewModelStore for DemandListFragment's view model by resolving the lazy owner and
 * returning its store, so the view model lives as long as that store.
 */
package app.favorites;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DemandListFragment$StoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public DemandListFragment$StoreSupplier(kotlin.Lazy vc_d) {
        super(0);
        this.lazy = vc_d;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
