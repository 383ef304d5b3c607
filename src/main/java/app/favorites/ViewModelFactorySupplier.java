package app.favorites;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.ViewModelHelpers;

/**
 * Supplies the host activity's default factory, matching the activity-scoped store.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelHelpers.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
