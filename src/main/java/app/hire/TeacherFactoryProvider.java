/*
 * Returns the host activity's default view-model factory, which is used to build the teacher view
 * model on first access.
 */
package app.hire;

import androidx.fragment.app.Fragment;


public final class TeacherFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner.requireActivity().getDefaultViewModelProviderFactory(
        );
    }

    public TeacherFactoryProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
