package app.hire;

import androidx.fragment.app.Fragment;

import app.parentui.CommonUtils;

/**
 * Supplies the activity's default creation extras for building the teacher model.
 */
public final class TeacherExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object a() {
        return CommonUtils.getCreationExtras(owner
                , "requireActivity().defaultViewModelCreationExtras");
    }

    public TeacherExtrasProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
