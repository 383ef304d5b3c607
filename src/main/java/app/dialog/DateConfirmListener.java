/*
 * Confirms DatePickerDialog. It builds the date from the year, month and day strings kept by the
 * wheel listeners and reports it to the dialog's listener if one is set. The dialog is dismissed
 * in every case.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

public final class DateConfirmListener implements View.OnClickListener {
    public final DatePickerDialog dialog;

    public DateConfirmListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            // With no year picked, initialDate is sent out unchanged. Otherwise it is overwritten
            // as year, month and day joined by hyphens, using the wheels' display names as they
            // are.
            if (!TextUtils.isEmpty(this.dialog.selectedYear)) {
                DatePickerDialog datePickerDialog = this.dialog;
                StringBuilder sb = new StringBuilder();
                sb.append(this.dialog.selectedYear);
                sb.append("-");
                sb.append(this.dialog.selectedMonth);
                sb.append("-");
                sb.append(this.dialog.selectedDay);
                datePickerDialog.initialDate = sb.toString();
            }
            DatePickerDialog datePickerDialog2 = this.dialog;
            datePickerDialog2.listener.onDateSelected(datePickerDialog2.initialDate);
        }
        this.dialog.dismiss();
    }
}
