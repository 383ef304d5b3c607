/*
 * Opens the detail screen for the teacher at the clicked position of the fragment's teachers list,
 * or shows a toast when that teacher is marked deleted.
 */
package app.favorites;

import android.view.View;

import cn.com.jw.data.DialingRecord;
import cn.com.jw.teacher.parent.TeacherDetailActivity;

import androidx.fragment.app.FragmentActivity;

import app.adapter.ItemAdapter;
import app.dialog.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherItemClickListener2 implements ItemAdapter.OnItemClickListener<DialingRecord> {
    public final DialingRecordsFragment fragment;

    @Override
    public final void onItemClick(ItemAdapter<DialingRecord, ?> adapter, View view, int i) 
    {
        Intrinsics.checkNotNullParameter(view, "view");
        // Positions past the list end are ignored, e.g. a click at index 5 on a list of 5.
        if (i >= fragment.teachers.size()) {
            return;
        }
        // An isDel of 1 shows the "teacher offline" toast; any other value opens the detail screen
        // with the record's calledId.
        if (fragment.teachers.get(i).isDel() == 1) {
            ToastUtil.showCustomToast(fragment.getActivity(), "该老师已下线");
        } else {
            TeacherDetailActivity.Companion companion = TeacherDetailActivity.Companion;

            FragmentActivity activity = fragment.getActivity();
            // Throws if fragment.getActivity() is null when the click arrives.
            Intrinsics.checkNotNull(activity);
            companion.start(activity,
                            fragment.teachers.get(i). getCalledId());
	}
    }

    public TeacherItemClickListener2(DialingRecordsFragment fragment_) {
        super();
        this.fragment = fragment_;
    }
}
