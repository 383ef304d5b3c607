/*
 * Records the display name of the month wheel's current Item in DatePickerDialog.selectedMonth,
 * where DateConfirmListener reads it. The position argument is ignored.
 */
package app.dialog;

import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

public final class MonthWheelListener implements WheelPicker.OnItemSelectedListener {
    public final DatePickerDialog dialog;

    public MonthWheelListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onItemSelected(Object obj, int i) {
        this.dialog.selectedMonth = ((Item) obj).displayName;
    }
}
