/*
 * Opens TeacherDetailActivity for a tapped teacher in FavoritesFragment's list. It skips positions
 * past teacherList and shows a toast for teachers whose isDel is 1.
 */
package app.favorites;

import android.view.View;

import androidx.annotation.NonNull;

import cn.com.jw.data.Teacher;
import cn.com.jw.teacher.parent.TeacherDetailActivity;

import app.dialog.ToastUtil;

import app.adapter.ItemAdapter;

public final class TeacherItemClickListener implements ItemAdapter.OnItemClickListener<Teacher> {

    public final FavoritesFragment owner;

    public TeacherItemClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(ItemAdapter<Teacher, ?> adapter, @NonNull View view, int position) {
        if (position >= owner.teacherList.size()) {
            return;
        }

        if (owner.teacherList.get(position).isDel() == 1) {
            ToastUtil.showCustomToast(owner.getActivity(), "该老师已下线，暂无法访问");
            return;
        }
        // The id comes straight from teacherList, not from the adapter, and getActivity() is
        // passed as it is, with no null check here.
        TeacherDetailActivity.Companion.start(owner.getActivity(), owner.teacherList.get(position).getCollectedUserId());
    }
}
