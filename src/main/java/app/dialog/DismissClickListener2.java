/*
 * Click handler that closes a CategoryFilterDialog without touching its selection values or
 * calling its callback.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final CategoryFilterDialog dialog;

    public DismissClickListener2(CategoryFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
