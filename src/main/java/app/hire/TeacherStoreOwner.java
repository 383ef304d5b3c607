/*
 * Returns the host activity's view-model store, so the teacher model lives in the activity's
 * scope.
 */
package app.hire;

import androidx.fragment.app.Fragment;

public final class TeacherStoreOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner.requireActivity().getViewModelStore(
        );
    }

    public TeacherStoreOwner(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
