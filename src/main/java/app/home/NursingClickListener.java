/*
 * Opens the nursing detail screen for a tapped item in HomeListFragment's nursing list, passing 1
 * and the item's user id.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.jw.data.Nursing;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.ui.home.HomeListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NursingClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Nursing> {
    public final HomeListFragment owner;

    @Override
    public final void onClick(com.chad.library.adapter4.BaseQuickAdapter<Nursing, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps at or past the size of owner.nursings are ignored, for example position 5 with 5
        // entries.
        if (position >= this.owner.nursings.size()) {
            return;
        }
        FragmentActivity activity = this.owner.getActivity();
        // A fragment no longer attached to an activity gets null here, and the tap is ignored.
        if (activity != null) {
            NursingDetailActivity.Companion companion = NursingDetailActivity.Companion;
            Nursing item = adapter.getItem(position);
            companion.start(activity, 1, item != null ? item.getUserId() : null);
        }
    }

    public NursingClickListener(HomeListFragment homeListFragment) {
        this.owner = homeListFragment;
    }
}
