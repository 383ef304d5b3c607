package app.hire;

import androidx.fragment.app.Fragment;

import app.parentui.CommonUtils;

/**
 * Supplies the activity's default creation extras for building the nursing model.
 */
public final class NursingExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment owner;

    @Override
    public Object a() {
        return CommonUtils.getCreationExtras(owner
                , "requireActivity().defaultViewModelCreationExtras");
    }

    public NursingExtrasProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
