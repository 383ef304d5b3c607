/*
 * Opens StudentSourceDetailActivity with the id of the student at the tapped position. The student
 * is read from the fragment's students list rather than from the adapter.
 */
package app.hire;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import cn.com.jw.data.Student;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;

import app.adapter.ItemAdapter;

public final class StudentClickListener implements ItemAdapter.OnItemClickListener<Student> {
    public final CompanionListFragment fragment;

    @Override
    public final void onItemClick(ItemAdapter<Student, ?> itemAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Positions past the last index are ignored; with an empty list, size minus one is -1, so
        // every tap is dropped.
        if (i <= this.fragment.students.size() - 1) {
            StudentSourceDetailActivity.Companion companion = StudentSourceDetailActivity.companion;
            FragmentActivity activity = this.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            companion.start(activity, this.fragment.students.get(i).getId());
        }
    }

    public StudentClickListener(CompanionListFragment companionListFragment) {
        this.fragment = companionListFragment;
    }
}
