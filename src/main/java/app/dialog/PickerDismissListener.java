/*
 * Click handler that only dismisses the DictionaryPickerDialog2 it was given, without reporting a
 * selection.
 */
package app.dialog;

import android.view.View;

public final class PickerDismissListener implements View.OnClickListener {
    public final DictionaryPickerDialog2 dialog;

    public PickerDismissListener(DictionaryPickerDialog2 dictionaryPickerDialog2) {
        this.dialog = dictionaryPickerDialog2;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
