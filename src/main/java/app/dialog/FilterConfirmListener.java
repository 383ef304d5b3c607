/*
 * Confirms DictionaryGridDialog by passing the current degreeId, itemValue and extraValue to the
 * callback when one is set. The dialog is dismissed either way.
 */
package app.dialog;

import android.view.View;

public final class FilterConfirmListener implements View.OnClickListener {
    public final DictionaryGridDialog dialog;

    public FilterConfirmListener(DictionaryGridDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DictionaryGridDialog.DictionaryCallback dictionaryCallback = this.dialog.listener;
        if (dictionaryCallback != null) {
            dictionaryCallback.onSelected(this.dialog.degreeId, this.dialog.itemValue, this.dialog.extraValue);
        }
        this.dialog.dismiss();
    }
}
