/*
 * Invokes the wrapped supplier and casts its result to ViewModelStoreOwner, so a value that is not
 * an owner fails here with ClassCastException.
 */
package app.favorites;

import androidx.lifecycle.ViewModelStoreOwner;

public final class DemandListFragment$OwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 source;

    public DemandListFragment$OwnerSupplier(kotlin.jvm.functions.Function0 ed_Function0) {
        super(0);
        this.source = ed_Function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.source.invoke();
    }
}
