/*
 * Opens the teacher detail screen for a tapped row of HomeListFragment, looking the teacher up in
 * the fragment's teachers list.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.jw.data.Teacher;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.ui.home.HomeListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Teacher> {
    public final HomeListFragment owner;

    @Override
    public final void onClick(com.chad.library.adapter4.BaseQuickAdapter<Teacher, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        TeacherDetailActivity.Companion companion = TeacherDetailActivity.Companion;
        HomeListFragment homeListFragment = this.owner;
        FragmentActivity activity = homeListFragment.getActivity();
        // Throws if the fragment is not attached to an activity.
        Intrinsics.checkNotNull(activity);
        // Reads the owner's teachers list rather than the adapter, so position must be below its
        // size or get throws.
        companion.start(activity, homeListFragment.teachers.get(position).getUserId());
    }

    public TeacherClickListener(HomeListFragment homeListFragment) {
        this.owner = homeListFragment;
    }
}
