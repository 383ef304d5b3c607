/*
 * Year tab handler of DatePickerDialog2. It switches to start-time mode (0) and rebuilds the
 * wheels, which drops the open-ended entry and restores twelve months.
 */
package app.dialog;

import android.view.View;

public final class YearTabClickListener implements View.OnClickListener {
    public final DatePickerDialog2 dialog;

    public YearTabClickListener(DatePickerDialog2 datePickerDialog2) {
        this.dialog = datePickerDialog2;
    }

    public final void onClick(View view) {
        DatePickerDialog2 datePickerDialog2 = this.dialog;
        datePickerDialog2.mode = 0;
        datePickerDialog2.populateWheels();
    }
}
