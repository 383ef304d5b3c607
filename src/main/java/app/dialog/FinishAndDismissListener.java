/*
 * Finishes the activity behind an ActivityPromptDialog and then dismisses the dialog.
 * requireNonNull throws if no dialog was supplied.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public final class FinishAndDismissListener implements View.OnClickListener {
    public final ActivityPromptDialog dialog;

    public FinishAndDismissListener(ActivityPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.dialog);
        this.dialog.activity.finish();
        this.dialog.dismiss();
    }
}
