/*
 * Supplies the host activity's default view-model factory for the TeacherModel lazy;
 * requireActivity throws if the fragment is not attached at that moment.
 */
package cn.com.jw.ui.home;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TeacherFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public TeacherFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
