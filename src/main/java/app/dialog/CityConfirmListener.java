/*
 * Handles the confirm button of CityPickerDialog. With nothing in selectedCities it shows a toast
 * and keeps the dialog open; otherwise it passes the list to the callback, if one is set, and
 * dismisses.
 */
package app.dialog;

import android.view.View;

public final class CityConfirmListener implements View.OnClickListener {
    public final CityPickerDialog dialog;

    public CityConfirmListener(CityPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.selectedCities.size() == 0) {
            ToastUtil.showToast("请选择类型");
        } else {
            if (dialog.listener != null) {
                dialog.listener.onCitiesSelected(dialog.selectedCities);
            }
            dialog.dismiss();
        }
    }
}
