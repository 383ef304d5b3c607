/*
 * Supplies the hosting activity's default view-model creation extras on each invoke;
 * requireActivity throws if the fragment is not attached at that time.
 */
package app.companion;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels$default;

    public ExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels$default = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels$default.requireActivity().getDefaultViewModelCreationExtras();
    }
}
