/*
 * Reports a cancel to the dictionary picker's listener when one is set. It does not dismiss the
 * dialog, so closing is left to that listener.
 */
package app.dialog;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final DictionaryPickerDialog2 dialog;

    public DialogCancelListener(DictionaryPickerDialog2 dictionaryPickerDialog2) {
        this.dialog = dictionaryPickerDialog2;
    }

    @Override
    public final void onClick(View view) {
        DictionaryPickerDialog2.DictionaryPickListener dictionaryPickListener = this.dialog.listener;
        if (dictionaryPickListener != null) {
            dictionaryPickListener.onCancel();
        }
    }
}
