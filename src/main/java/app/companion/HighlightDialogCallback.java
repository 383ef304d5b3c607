/*
 * Handles the custom-highlight input dialog of MyHighlightsActivity. Cancel only closes the
 * dialog; confirm closes it, adds the typed text as a tag and redraws the selected tags.
 */
package app.companion;

import android.app.Dialog;

import app.dialog.InputDialog;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightDialogCallback implements InputDialog.InputCallback {
    public final MyHighlightsActivity activity;

    public HighlightDialogCallback(MyHighlightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (activity.dialog != null) {
            Dialog dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(String str) {
        // Kotlin-style guard: a null string throws before the dialog is touched.
        Intrinsics.checkNotNullParameter(str, "content");
        if (activity.dialog != null) {
            Dialog dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
        // The text goes into both lists, so the new tag is offered and already selected; only the
        // selected-tag view is redrawn.
        activity.presetTags.add(str);
        activity.selectedTags.add(str);
        activity.renderSelectedTags();
    }
}
