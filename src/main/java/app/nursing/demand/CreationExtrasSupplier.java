/*
 * Supplies the CreationExtras used when the fragment's NursingModel is created. It resolves the
 * store owner from the shared Lazy and returns that owner's default creation extras when it has
 * them, otherwise the empty extras. The EmployerDemandListFragment constructor passes the same
 * Lazy owner to this supplier and to the store and factory suppliers, so all three read one owner.
 */
package app.nursing.demand;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy<? extends ViewModelStoreOwner> $owner$delegate;

    public CreationExtrasSupplier(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        $owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Lazy $owner$delegate = this.$owner$delegate;
        // Reading the Lazy here rather than in the constructor means the owner is resolved only
        // when the view model is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Returns CreationExtras.Empty in two cases: when the owner does not implement
        // HasDefaultViewModelProviderFactory, and when it returns null extras. The caller
        // therefore never receives null.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
