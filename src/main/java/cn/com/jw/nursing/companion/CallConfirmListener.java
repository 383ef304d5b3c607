/*
 * Dialog callback that sends the cancel choice of a ConfirmDialog back into DemandDetailActivity's
 * call request; the confirm choice does nothing.
 */
package cn.com.jw.nursing.companion;

import app.dialog.ConfirmDialog;

// Sends the call request again with the confirm flag set
public final class CallConfirmListener implements ConfirmDialog.ConfirmListener {
    public final DemandDetailActivity activity;

    public CallConfirmListener(DemandDetailActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onCancel() {
        DemandDetailActivity demandDetailActivity = activity;
        DemandDetailActivity.Companion companion = DemandDetailActivity.companion;
        // "1" is non-empty, so requestCall adds it under "confirm" and sets requestPending again.
        demandDetailActivity.requestCall("1");

    }

    @Override
    public final void onConfirm() {

    }
}
