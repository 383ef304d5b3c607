/*
 * Supplies the host activity's ViewModelStore, so CompanionListFragment's NursingModel is kept in
 * the activity's store and outlives the fragment's view.
 */
package cn.com.jw.nursing.companion;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel 提供者 - 从 Activity 获取 ViewModelStore
 */
public final class CompanionStoreSupplier extends Lambda implements Function0 {
    /** 所属组件 */
    public final Fragment owner;

    public CompanionStoreSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @java.lang.Override
    public final Object invoke() {
        return this.owner.requireActivity().getViewModelStore();
    }
}
