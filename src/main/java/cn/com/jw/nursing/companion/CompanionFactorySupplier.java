/*
 * Supplies the host activity's default ViewModelProvider.Factory as the factory producer of
 * CompanionListFragment's NursingModel lazy, so the model is built like one owned by the activity.
 */
package cn.com.jw.nursing.companion;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * ViewModel 提供者 - 从 Activity 获取默认的 ViewModelProvider.Factory
 */
public final class CompanionFactorySupplier extends Lambda implements Function0 {
    /** 所属组件 */
    public final Fragment owner;

    public CompanionFactorySupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @java.lang.Override
    public final Object invoke() {
        // Runs only when the lazy first resolves; requireActivity throws if the fragment is
        // detached at that moment.
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
