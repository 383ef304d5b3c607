/*
 * Month tab handler of DatePickerDialog2. It switches to end-time mode (1) and rebuilds the
 * wheels, which adds the open-ended entry and restyles the tabs.
 */
package app.dialog;

import android.view.View;

public final class MonthTabClickListener implements View.OnClickListener {
    public final DatePickerDialog2 dialog;

    public MonthTabClickListener(DatePickerDialog2 datePickerDialog2) {
        this.dialog = datePickerDialog2;
    }

    public final void onClick(View view) {
        DatePickerDialog2 datePickerDialog2 = this.dialog;
        datePickerDialog2.mode = 1;
        datePickerDialog2.populateWheels();
    }
}
