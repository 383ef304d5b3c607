/*
 * Returns the hosting activity's default ViewModelProvider factory on invoke, so the view model is
 * built the way the activity would build it.
 */
package cn.com.jw.ui.mine;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineFragment$c extends Lambda implements Function0 {

    public final Fragment fragment;

    public MineFragment$c(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
