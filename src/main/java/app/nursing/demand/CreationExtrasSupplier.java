package app.nursing.demand;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.CreationExtras;

import typecast.Lazy;

/**
 * Uses the owner's default creation extras when it offers them; if the owner has no default
 * factory or returns null, it falls back to CreationExtras.Empty.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0<CreationExtras> {
    public final Lazy<? extends ViewModelStoreOwner> $owner$delegate;

    public CreationExtrasSupplier(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        $owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Lazy $owner$delegate = this.$owner$delegate;
        ViewModelStoreOwner owner =  w0_2.g($owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
