/*
 * Closes the owning ActionSheetDialog when the view it is attached to is clicked, with no
 * callback.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionSheetDialog owner;

    public DismissClickListener(ActionSheetDialog actionSheetDialog) {
        this.owner = actionSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
