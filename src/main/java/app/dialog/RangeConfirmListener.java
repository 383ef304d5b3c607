/*
 * Confirm button of AmountPickerDialog. It parses startItem and endItem as integers; if the end is
 * below the start it shows a toast and stays open. An equal pair such as 20 and 20 passes,
 * reaching the listener if one is set, and then the dialog is dismissed.
 */
package app.dialog;

import android.view.View;

public final class RangeConfirmListener implements View.OnClickListener {
    public final AmountPickerDialog dialog;

    public RangeConfirmListener(AmountPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (Integer.parseInt(dialog.endItem.value) < Integer.parseInt(dialog.startItem.value)) {
            ToastUtil.showToast("请选择正确的时薪范围");
        } else {
            if (dialog.listener != null) {
                dialog.listener.onConfirmed(dialog.startItem.value, dialog.endItem.value);
            }
            dialog.dismiss();
        }
    }
}
