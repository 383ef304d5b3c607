/*
 * Returns the fragment passed in, which serves as the source of the view model store owner for
 * DemandListFragment's view model lazy.
 */
package app.favorites;

import androidx.fragment.app.Fragment;

public final class DemandListFragment$FragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public DemandListFragment$FragmentSupplier(Fragment androidx_fragment_app_Fragment) {
        super(0);
        this.fragment = androidx_fragment_app_Fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
