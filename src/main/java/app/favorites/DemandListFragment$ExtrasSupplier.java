/*
 * Supplies CreationExtras for DemandListFragment's view model. It resolves the lazy owner and uses
 * that owner's default creation extras, falling back to CreationExtras.Empty when the owner offers
 * no defaults.
 */
package app.favorites;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DemandListFragment$ExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public DemandListFragment$ExtrasSupplier(kotlin.Lazy vc_d) {
        super(0);
        this.lazy = vc_d;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory defaultOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : null;
        // Never returns null, so the view model lazy always gets a usable extras object.
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
