package app.hire;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelFactories;

/**
 * Supplies the activity's default ViewModel factory used to create the nursing model.
 */
public final class NursingFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object a() {
        return ViewModelFactories.getFactory(owner, "requireActivity().defaultViewModelProviderFactory"
        );
    }

    public NursingFactoryProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
