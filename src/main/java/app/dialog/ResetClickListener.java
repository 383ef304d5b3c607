/*
 * Click handler that resets a CategoryFilterDialog: it zeroes the three selection fields, reports
 * the zeros through the optional callback, then closes the dialog.
 */
package app.dialog;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {

    public final CategoryFilterDialog dialog;

    public ResetClickListener(CategoryFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.selectedValue = 0;
        this.dialog.selectedItemValue = 0;
        this.dialog.selectedDegreeId = 0;
        if (null != this.dialog.callback) {
            this.dialog.callback.onTimeChanged(0, 0, 0);
        }
        this.dialog.dismiss();
    }
}
