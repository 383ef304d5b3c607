/*
 * Returns the hosting activity's default view-model creation extras on each invoke, for a view
 * model lazily created by the owning fragment; requireActivity throws if the fragment is detached.
 */
package cn.com.jw.teacher.parent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentMineExtrasProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public ParentMineExtrasProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
