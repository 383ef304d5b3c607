/*
 * Returns the host activity's ViewModelStore, so the NursingModel that HomeListFragment reads is
 * kept per activity rather than per fragment.
 */
package cn.com.jw.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NursingStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public NursingStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
