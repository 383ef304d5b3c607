/*
 * Keeps ItemPickerDialog2.selectedItem in step with the wheel by storing each entry the wheel
 * reports, cast to Item to match the list given to setData.
 */
package app.dialog;

import cn.com.jw.data.Item;
import cn.com.jw.view.wheelpicker.WheelPicker;

public final class ItemWheelListener implements WheelPicker.OnItemSelectedListener {
    public final ItemPickerDialog2 dialog;

    public ItemWheelListener(ItemPickerDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(Object object, int position) {
        dialog.selectedItem = ((Item) object);
    }
}
