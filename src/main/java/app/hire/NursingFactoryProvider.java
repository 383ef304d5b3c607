/*
 * Returns the host activity's default view-model factory, which is used to build the nursing view
 * model on first access.
 */
package app.hire;

import androidx.fragment.app.Fragment;


public final class NursingFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner.requireActivity().getDefaultViewModelProviderFactory(
        );
    }

    public NursingFactoryProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
