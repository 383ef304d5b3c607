/*
 * Stores the item the end wheel lands on as the dialog's endItem. The data must be an Item, since
 * the wheels hold the dialog's Item list.
 */
package app.dialog;

import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

public final class EndAmountSelectListener implements WheelPicker.OnItemSelectedListener {
    public final AmountPickerDialog dialog;

    public EndAmountSelectListener(AmountPickerDialog amountPickerDialog) {
        this.dialog = amountPickerDialog;
    }

    @Override
    public final void onItemSelected(Object data, int position) {
        this.dialog.endItem = (Item) data;
    }
}
