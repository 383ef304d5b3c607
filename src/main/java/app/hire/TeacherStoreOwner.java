package app.hire;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's ViewModelStore, so the teacher model is shared at activity scope.
 */
public final class TeacherStoreOwner extends fd.g_2 implements ed.a_2 {
    public final Fragment owner;

    @Override
    public Object a() {
        return androidx.fragment.app.a_2.e(owner, "requireActivity().viewModelStore"
        );
    }

    public TeacherStoreOwner(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
