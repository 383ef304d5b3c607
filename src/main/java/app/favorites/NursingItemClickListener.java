/*
 * Opens the nursing detail screen for a tapped entry in FavoritesFragment's nursing list. It skips
 * out-of-range positions and shows a toast for entries whose isDel is 1.
 */
package app.favorites;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.com.jw.data.Nursing;
import cn.com.jw.nursing.employer.NursingDetailActivity;

import app.dialog.ToastUtil;

import app.adapter.ItemAdapter;

public final class NursingItemClickListener implements ItemAdapter.OnItemClickListener<Nursing> {

    public final FavoritesFragment owner;

    public NursingItemClickListener(FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(ItemAdapter<Nursing, ?> adapter, @NonNull View view, int position) {
        // The bound is checked on nursingList, while the item is read through the adapter, which
        // FavoritesFragment binds to that same list.
        if (position >= owner.nursingList.size()) {
            return;
        }

        Nursing nursing = adapter.getItem(position);
        // A null item is not treated as offline; it falls through and launches with a null id.
        if (nursing != null && nursing.isDel() == 1) {
            ToastUtil.showCustomToast(owner.getActivity(), "该陪护已下线，暂无法访问");
            return;
        }
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            NursingDetailActivity.Launcher launcher = NursingDetailActivity.launcher;
            Nursing item = adapter.getItem(position);
            // Passes launch type 1 with the collected user's id, where
            // DialingRecordItemClickListener passes 2 with a called id.
            launcher.start(activity, 1, item != null ? item.getCollectedUserId() : null);
        }
    }
}
