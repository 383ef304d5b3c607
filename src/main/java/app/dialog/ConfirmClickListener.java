/*
 * Confirm button of CityPickerDialog2. It reports selectedName and selectedCityId only when a
 * listener is set and mode is 0, and it dismisses the dialog in every case.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CityPickerDialog2 dialog;

    public ConfirmClickListener(CityPickerDialog2 cityPickerDialog2) {
        this.dialog = cityPickerDialog2;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null && dialog.mode == 0) {
            dialog.listener.onCitySelected(dialog.selectedName, dialog.selectedCityId);
        }
        dialog.dismiss();
    }
}
