/*
 * Handles taps on a DialingRecordsFragment list item. It ignores positions past the fragment's
 * records and shows a toast for records whose isDel is 1. Otherwise it opens NursingDetailActivity
 * for that record's called id.
 */
package app.favorites;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.com.jw.data.DialingRecord;
import cn.com.jw.nursing.employer.NursingDetailActivity;

import app.dialog.ToastUtil;

import app.adapter.ItemAdapter;

public final class DialingRecordItemClickListener implements ItemAdapter.OnItemClickListener<DialingRecord> {

    public final DialingRecordsFragment owner;

    public DialingRecordItemClickListener(final DialingRecordsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(@NonNull ItemAdapter<DialingRecord, ?> adapter, @NonNull View view, int position) {
        // The bound is checked against the fragment's records list, not the adapter; for example,
        // position 5 with 5 records returns without doing anything.
        if (position >= owner.records.size()) {
            return;
        }

        // An isDel of 1 only shows the offline toast; getActivity() may be null here and is passed
        // to ToastUtil as it is.
        if (owner.records.get(position).isDel() == 1) {
            ToastUtil.showCustomToast(owner.getActivity(), "该陪护已下线");
            return;
        }
        FragmentActivity activity = owner.getActivity();
        // getActivity() is null once the fragment is detached, and then the tap does nothing.
        if (activity != null) {
            NursingDetailActivity.Launcher launcher = NursingDetailActivity.launcher;
            // Passes launch type 2 with the called id, where NursingItemClickListener passes 1
            // with a collected user id.
            launcher.start(activity, 2, owner.records.get(position).getCalledId());
        }
    }
}
