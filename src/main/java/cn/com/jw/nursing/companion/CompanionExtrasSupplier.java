/*
 * Supplies the host activity's default CreationExtras as the extras producer of
 * CompanionListFragment's NursingModel lazy, so the model is created with activity-level extras.
 */
package cn.com.jw.nursing.companion;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel 创建参数提供者
 */
public final class CompanionExtrasSupplier extends Lambda implements Function0 {
    /** 所属组件 */
    public final Fragment owner;

    public CompanionExtrasSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @java.lang.Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
