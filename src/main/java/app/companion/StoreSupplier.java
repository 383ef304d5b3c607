/*
 * Supplies the hosting activity's ViewModelStore on each invoke, so a view model created through
 * it is the activity's instance; requireActivity throws if the fragment is not attached.
 */
package app.companion;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels$default;

    @Override
    public final Object invoke() {
        return this.$this_viewModels$default.requireActivity().getViewModelStore();
    }

    public StoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels$default = fragment;
    }
}
