/*
 * Dialog callback bound to a DemandDetailActivity: the confirm choice does nothing, while the
 * cancel choice opens AccompanyingSettingActivity.
 */
package cn.com.jw.nursing.companion;

import android.content.Intent;

import app.dialog.ConfirmDialog;

public final class AccompanyingSettingListener implements ConfirmDialog.ConfirmListener {
    public final DemandDetailActivity activity;

    public AccompanyingSettingListener(DemandDetailActivity demandDetailActivity) {
        activity = demandDetailActivity;
    }

    @Override
    public final void onConfirm() {

    }

    @Override
    public final void onCancel() {
        // The activity's mContext is the Intent's context, and the activity itself starts it.
        activity.startActivity(new Intent(activity.mContext, AccompanyingSettingActivity.class));
    }
}
