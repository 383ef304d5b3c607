/*
 * Returns the fragment it was built with, which then serves as the view model store owner for that
 * fragment's NursingModel.
 */
package app.nursing.demand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentOwnerSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $me;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        $me = fragment;
    }

    @Override
    public final Fragment invoke() {
        return $me;
    }
}
