/*
 * Handles the text-input dialog of TeacherFeaturesActivity. Cancel only dismisses the dialog.
 * Confirm dismisses it, appends the entered text to both tags and highlights, and redraws both.
 */
package app.teacher;

import android.app.Dialog;

import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import app.dialog.InputDialog;

public final class TeacherFeaturesDialogCallback implements InputDialog.InputCallback {

    public final TeacherFeaturesActivity activity;

    @Override
    public void onCancel() {
        // The dialog field may be null, so dismissal is skipped rather than failing.
        if(this.activity.dialog != null) {
            Dialog dialog = this.activity.dialog;
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(String content) {
        if(this.activity.dialog != null) {
            Dialog dialog = this.activity.dialog;
            dialog.dismiss();
        }

        // The same text goes into both lists, so each confirm adds one entry to tags and one to
        // highlights.
        this.activity.tags.add(content);
        this.activity.highlights.add(content);
        this.activity.refreshTags();
        this.activity.refreshHighlights();
    }

    public TeacherFeaturesDialogCallback(TeacherFeaturesActivity activity) {
        this.activity = activity;
    }

}
