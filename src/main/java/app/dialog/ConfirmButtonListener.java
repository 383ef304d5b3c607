/*
 * Confirms a DatePickerDialog2. It turns the wheel selection into a "year-month" string, stores it
 * as the start time in mode 0 or as the end time otherwise, passes both times to the listener and
 * then closes the dialog.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

public final class ConfirmButtonListener implements View.OnClickListener {
    public final DatePickerDialog2 dialog;

    public ConfirmButtonListener(DatePickerDialog2 datePickerDialog2) {
        this.dialog = datePickerDialog2;
    }

    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            if (this.dialog.mode == 0) {
                // An empty selectedYear means no wheel choice was captured, so the time passed in
                // or defaulted by populateWheels is kept.
                if (!TextUtils.isEmpty(this.dialog.selectedYear)) {
                    this.dialog.startTime = this.dialog.selectedYear + "-" + this.dialog.selectedMonth;
                }
            } else if (!TextUtils.isEmpty(this.dialog.selectedYear)) {
                // The open-ended entry is stored on its own, with no month part.
                if (this.dialog.selectedYear.equals("至今")) {
                    this.dialog.endTime = this.dialog.selectedYear;
                } else {
                    this.dialog.endTime = this.dialog.selectedYear + "-" + this.dialog.selectedMonth;
                }
            }
            this.dialog.listener.onCitySelected(this.dialog.startTime, this.dialog.endTime);
        }
        // Dismissal happens even when no listener is set.
        this.dialog.dismiss();
    }
}
