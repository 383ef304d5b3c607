package app.favorites;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the supplied object to ViewModelStoreOwner, so the source must return one.
 */
public final class DemandListFragment$OwnerSupplier extends fd.g_2 implements ed.a_2 {
    public final ed.a_2 source;

    public DemandListFragment$OwnerSupplier(ed.a_2 ed_Function0) {
        super(0);
        this.source = ed_Function0;
    }

    @Override
    public final Object a() {
        return (ViewModelStoreOwner) this.source.a();
    }
}
