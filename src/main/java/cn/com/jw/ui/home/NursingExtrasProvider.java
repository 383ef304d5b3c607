/*
 * Supplies the creation extras for HomeListFragment's NursingModel lazy from the host activity, so
 * the fragment must be attached when the model is first read.
 */
package cn.com.jw.ui.home;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NursingExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public NursingExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
