/*
 * Two callbacks from the delete confirmation. onConfirm only closes the dialog, while onCancel
 * sends a deletePublish request for the entry at the stored position and observes the reply with a
 * PubManageObserver whose last argument is 2.
 */
package app.parentui;

import android.app.Dialog;

import cn.com.jw.teacher.parent.ParentPubManageActivity;
import app.dialog.ConfirmDialog;

import java.util.HashMap;
import app.core.PrefsStore;

/**
 * Confirms deletion of the publish entry at a fixed list position (ConfirmDialog's left button,
 * "删除", calls onCancel).
 */
public final class PubManageDeleteListener implements ConfirmDialog.ConfirmListener {
    public final ParentPubManageActivity activity;
    public final int position;

    @Override
    public final void onConfirm() {
        Dialog confirmDialog = activity.deleteDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public final void onCancel() {
        ParentPubManageActivity activity = this.activity;
        // While loading is true, taps return here without a request. This class sets the flag but
        // never clears it.
        if (activity.loading) {
            return;
        }
        // position was fixed when the listener was made, so it must still index demands when the
        // button is pressed.
        String id = activity.demands.get(this.position).getId();
        int position = this.position;
        activity.loading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        map.put("id", id);
        activity.getTeacherModel().deletePublish(map).observe(activity, new PubManageObserver(activity, position, 2));
        Dialog confirmDialog = this.activity.deleteDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    public PubManageDeleteListener(ParentPubManageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
