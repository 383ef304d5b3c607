/*
 * Confirm button of ItemPickerDialog2. It passes selectedItem to the callback when one is set;
 * selectedItem is null if the item list was empty. The dialog is not dismissed here.
 */
package app.dialog;

import android.view.View;

public final class ItemConfirmListener implements View.OnClickListener {
    public final ItemPickerDialog2 dialog;

    public ItemConfirmListener(ItemPickerDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onItemSelected(dialog.selectedItem);
        }
    }
}
