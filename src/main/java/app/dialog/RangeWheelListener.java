/*
 * Stores each entry the wheel reports as AmountPickerDialog.startItem, the lower bound that
 * RangeConfirmListener checks against endItem; the reported object is cast to Item.
 */
package app.dialog;

import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

public final class RangeWheelListener implements WheelPicker.OnItemSelectedListener {
    public final AmountPickerDialog dialog;

    public RangeWheelListener(AmountPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(Object object, int position) {
        dialog.startItem = ((Item) object);
    }
}
