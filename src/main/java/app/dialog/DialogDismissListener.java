/*
 * Closes an ActivityPromptDialog without touching its activity. requireNonNull throws
 * NullPointerException before dismiss if no dialog was supplied.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public final class DialogDismissListener implements View.OnClickListener {
    public final ActivityPromptDialog dialog;

    public DialogDismissListener(ActivityPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.dialog);
        this.dialog.dismiss();
    }
}
