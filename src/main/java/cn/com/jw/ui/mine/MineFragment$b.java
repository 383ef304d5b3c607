/*
 * Returns the hosting activity's default CreationExtras on invoke, for creating an activity-scoped
 * view model. It throws if the fragment is not attached.
 */
package cn.com.jw.ui.mine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class MineFragment$b extends Lambda implements Function0 {

    public final Fragment fragment;

    public MineFragment$b(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object invoke = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return invoke;
    }
}
