/*
 * Handles clicks for MyPointsActivity, with the action chosen by index. Index 0 resets currentPage
 * to 0 and marks the income tab selected. Any other index opens CommWebActivity with page type 15.
 */
package app.favorites;

import android.view.View;

import app.base.BaseActivity;

import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.setting.CommWebActivity;

public final class MyPointsClickListener implements View.OnClickListener {
    public final int index;
    public final MyPointsActivity activity;

    public MyPointsClickListener(final MyPointsActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0: {
                int resultWhat = MyPointsActivity.payResultWhat;
                activity.currentPage = 0;
                // Both tabs are set, so only the income tab shows as selected after this click.
                activity.binding.tabIncome.setSelected(true);
                activity.binding.tabExpense.setSelected(false);
                break;
            }
            default:
                BaseActivity base = activity;
                int i = MyPointsActivity.payResultWhat;
                // Uses the context field from BaseActivity rather than the clicked view's context.
                CommWebActivity.start(base.context, 15);
                break;
        }
    }
}
