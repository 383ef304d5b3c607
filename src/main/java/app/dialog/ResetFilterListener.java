/*
 * Resets DictionaryGridDialog's degreeId, itemValue and extraValue to 0, reports 0, 0, 0 to the
 * callback when one is set, and dismisses. The selection flags in the dialog's lists are left
 * unchanged.
 */
package app.dialog;

import android.view.View;

public final class ResetFilterListener implements View.OnClickListener {
    public final DictionaryGridDialog dialog;

    public ResetFilterListener(DictionaryGridDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DictionaryGridDialog dictionaryGridDialog = this.dialog;
        dictionaryGridDialog.degreeId = 0;
        dictionaryGridDialog.itemValue = 0;
        dictionaryGridDialog.extraValue = 0;
        DictionaryGridDialog.DictionaryCallback dictionaryCallback = dictionaryGridDialog.listener;
        if (dictionaryCallback != null) {
            dictionaryCallback.onSelected(0, 0, 0);
        }
        this.dialog.dismiss();
    }
}
