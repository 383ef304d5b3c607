/*
 * Returns the host activity's default creation extras, so the nursing view model is built with
 * activity-level extras rather than the fragment's.
 */
package app.hire;

import androidx.fragment.app.Fragment;


public final class NursingExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner.requireActivity().getDefaultViewModelCreationExtras(
                );
    }

    public NursingExtrasProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
