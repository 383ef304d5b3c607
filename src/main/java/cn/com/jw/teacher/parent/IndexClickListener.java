/*
 * Holds the screen, a page index and a kind; a tap casts the screen and sets its pager's current
 * item.
 */
package cn.com.jw.teacher.parent;

import android.view.View;

/**
 * A tab title's tap on the teacher detail screen: kind 1 turns the screen's pager to the title's
 * index. target must be the screen kind names.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    public IndexClickListener(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Every kind, not just 1, takes this path; a target that is not a
            // TeacherDetailActivity throws ClassCastException.
            case 1:
            default: {
                TeacherDetailActivity activity = (TeacherDetailActivity) target;
                // Index 2 shows the third page.
                activity.binding.viewPager.setCurrentItem(index);
                break;
            }
        }
    }
}
