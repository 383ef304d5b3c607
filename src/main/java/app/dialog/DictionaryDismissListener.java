/*
 * Closes a DictionaryPickerDialog on click; because it is attached to that dialog's transparent
 * layout, tapping there closes the dialog without a pick.
 */
package app.dialog;

import android.view.View;

public final class DictionaryDismissListener implements View.OnClickListener {
    public final DictionaryPickerDialog dialog;

    public DictionaryDismissListener(DictionaryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
