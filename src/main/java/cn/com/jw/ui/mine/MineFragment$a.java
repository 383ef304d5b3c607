/*
 * Returns the hosting activity's ViewModelStore on invoke, so view models looked up through it are
 * scoped to the activity. requireActivity throws if the fragment is detached.
 */
package cn.com.jw.ui.mine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineFragment$a extends Lambda implements Function0 {

    public final Fragment fragment;

    public MineFragment$a(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
