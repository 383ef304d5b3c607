/*
 * Supplies the ViewModelStore for the fragment's NursingModel by reading the shared owner Lazy
 * when invoked. Because the store, the creation extras and the factory all come from the same
 * owner, the model is kept in that owner's store and lives as long as that store does.
 */
package app.nursing.demand;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy<? extends ViewModelStoreOwner> $owner$delegate;

    public ViewModelStoreSupplier(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        $owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = $owner$delegate.getValue().getViewModelStore();
        // Throws a NullPointerException naming owner.viewModelStore if the owner returns a null
        // store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
