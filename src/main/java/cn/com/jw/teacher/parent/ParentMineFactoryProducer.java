/*
 * Returns the hosting activity's default ViewModelProvider factory on each invoke, so the owning
 * fragment's lazy view model is built with it; requireActivity throws if the fragment is detached.
 */
package cn.com.jw.teacher.parent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentMineFactoryProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public ParentMineFactoryProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
