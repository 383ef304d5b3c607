/*
 * Forwards the cancel button to InputDialog's callback. It does not dismiss the dialog itself, and
 * it throws NullPointerException if no callback is set.
 */
package app.dialog;

import android.view.View;

public final class InputCancelListener implements View.OnClickListener {
    public final InputDialog inputDialog;

    public InputCancelListener(InputDialog inputDialog) {
        this.inputDialog = inputDialog;
    }

    @Override
    public final void onClick(View view) {
        this.inputDialog.callback.onCancel();
    }
}
