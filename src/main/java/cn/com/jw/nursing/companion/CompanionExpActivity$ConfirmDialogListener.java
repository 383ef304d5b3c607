package cn.com.jw.nursing.companion;

import android.app.Dialog;

import app.util.FormUtils;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.dialog.ConfirmDialog;
import app.nursing.DeleteCompanionSuccessExpCoroutine;

import cn.com.jw.model.nursing.NursingModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the two buttons of the unsaved-changes or delete dialog shown by the edit screen.
 */
public final class CompanionExpActivity$ConfirmDialogListener
implements ConfirmDialog.ConfirmListener {
    public final CompanionExpActivity activity;

    public CompanionExpActivity$ConfirmDialogListener(CompanionExpActivity companionExpActivity) {
        this.activity = companionExpActivity;
    }

    /**
     * The cancel button is the one that deletes: it sets the sent lock (modified), sends a delete
     * request for caseId, and closes the dialog. The result is handled by the activity's
     * dispatcher.
     */
    @Override
    public final void onCancel() {
        this.activity.modified = true;
        HashMap<String, String> hashMap = new HashMap<String, String>();
        FormUtils.putPref("user_id", "", hashMap, "userId");
        hashMap.put("id", this.activity.caseId);
        NursingModel model = this.activity.getViewModel();
        LiveDataBuilder.build(new DeleteCompanionSuccessExpCoroutine(model, hashMap, null)).observe(this.activity, new EventDispatcher(this.activity, 3));
        Dialog dialog = this.activity.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    /**
     * The confirm button just closes the dialog and leaves the screen without deleting.
     */
    @Override
    public final void onConfirm() {
        Dialog dialog = this.activity.dialog;
        Intrinsics.checkNotNull((Object)dialog);
        dialog.dismiss();
        this.activity.finish();
    }
}
