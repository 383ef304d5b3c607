/*
 * Handles the two buttons of the ConfirmDialog held by SuccessExpActivity. Cancel marks the
 * activity as submitted and sends a delete request for the current record with the stored user id.
 * It routes the result through a CallbackDispatcher bound to the activity, then closes the dialog.
 * Confirm closes the dialog and finishes the activity.
 */
package cn.com.jw.teacher.teacher;

import android.app.Dialog;

import app.teacher.async.TeacherSuccessExpDelete;
import app.callback.CallbackDispatcher;
import app.callback.LiveDataBuilder;
import app.dialog.ConfirmDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import app.core.PrefsStore;

public final class ExitDialogListener implements ConfirmDialog.ConfirmListener {
    public final SuccessExpActivity activity;

    public ExitDialogListener(SuccessExpActivity successExpActivity) {
        this.activity = successExpActivity;
    }

    @Override
    public final void onCancel() {
        this.activity.submitted = true;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        hashMap.put("id", this.activity.recordId);
        // The request is wrapped in LiveData observed with the activity as lifecycle owner, so its
        // callback follows the activity's lifecycle; the dialog below is dismissed at once, not
        // after the response arrives.
        LiveDataBuilder.liveDataOf(new TeacherSuccessExpDelete(this.activity.getTeacherModel(), hashMap, null)).observe(this.activity,
                new CallbackDispatcher(this.activity, 15));
        SuccessExpActivity successExpActivity = this.activity;
        Dialog dialog = successExpActivity.dialog;
        // The activity's dialog field must be set before either button fires; a null dialog throws
        // here.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        SuccessExpActivity successExpActivity = this.activity;
        Dialog dialog = successExpActivity.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        this.activity.finish();
    }
}
