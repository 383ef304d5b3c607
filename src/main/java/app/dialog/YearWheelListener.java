/*
 * Records the display name of the year wheel's current Item in DatePickerDialog.selectedYear,
 * where DateConfirmListener reads it. The position argument is ignored.
 */
package app.dialog;

import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

public final class YearWheelListener implements WheelPicker.OnItemSelectedListener {
    public final DatePickerDialog dialog;

    public YearWheelListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onItemSelected(Object obj, int i) {
        this.dialog.selectedYear = ((Item) obj).displayName;
    }
}
