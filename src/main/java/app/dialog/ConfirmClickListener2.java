/*
 * Confirm button of a CategoryFilterDialog. It hands the three current selections to the
 * callback's onTimeChanged in the order selectedItemValue, selectedValue, selectedDegreeId, then
 * dismisses the dialog whether or not a callback is set.
 */
package app.dialog;

import android.view.View;


public final class ConfirmClickListener2 implements View.OnClickListener {
    public final CategoryFilterDialog panel;

    public ConfirmClickListener2(CategoryFilterDialog categoryFilterDialog) {
        this.panel = categoryFilterDialog;
    }

    public final void onClick(View view) {
        CategoryFilterDialog categoryFilterDialog = this.panel;
        CategoryFilterDialog.FilterCallback filterCallback = categoryFilterDialog.callback;
        if (filterCallback != null) {
            filterCallback.onTimeChanged(categoryFilterDialog.selectedItemValue, categoryFilterDialog.selectedValue, categoryFilterDialog.selectedDegreeId);
        }
        this.panel.dismiss();
    }
}
