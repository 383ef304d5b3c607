/*
 * There is one listener per category tag, and each holds its tag's index into the activity's
 * chosen list. A tap removes that entry and has the activity redraw the tags.
 */
package app.parentui;

import android.view.View;

import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;

/**
 * Removes one chosen teaching category when its tag is tapped on the onboarding settings screen.
 */
public final class CategoryRemoveListener implements View.OnClickListener {
    public final int position;
    public final TeacherEntryTwoActivity activity;

    public CategoryRemoveListener(int position, TeacherEntryTwoActivity activity) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index comes from the last rebuild: with tags A, B and C, tapping B removes index 1
        // and leaves A and C.
        activity.selectedCategories.remove(position);
        // Rebuilding the row gives the remaining tags listeners with their new indices.
        activity.refreshCategoryTags();
    }
}
