/*
 * Turns any Function0 that yields a ViewModelStoreOwner into a supplier of that owner. The
 * fragment constructor wraps it in LazyKt.lazy, so the supplier is invoked at most once and its
 * result is reused.
 */
package app.nursing.demand;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> $supplier;

    public StoreOwnerSupplier(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        $supplier = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast is checked at run time, so a supplier that returns some other type throws
        // ClassCastException.
        return (ViewModelStoreOwner) $supplier.invoke();
    }
}
