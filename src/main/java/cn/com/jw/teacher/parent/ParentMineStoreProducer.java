/*
 * Returns the hosting activity's ViewModelStore on invoke, so the owning fragment's view model is
 * kept by the activity and shared with any of its fragments requesting it this way.
 */
package cn.com.jw.teacher.parent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ParentMineStoreProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public ParentMineStoreProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getViewModelStore();
    }
}
