/*
 * Handles the interstitial's close button: clears the pending dialog, dismisses it, stores the
 * exposure duration, queues an action event with code 2210 and notifies the action listener of the
 * close. Any error is logged under the Interstitial tag.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;

/**
 * 閉じる（バツ）クリック
 */
public final class InterstitialCloseClickListener implements View.OnClickListener {
    public final InterstitialDialog dialog;
    public final AdInfo exposeInfo;
    public final InterstitialLayoutCallback layer;
    public final InterstitialHolder dialogHolder;

    public InterstitialCloseClickListener(InterstitialDialog dialog, AdInfo exposeInfo, InterstitialLayoutCallback layer, InterstitialHolder dialogHolder) {
        this.dialog = dialog;
        this.exposeInfo = exposeInfo;
        this.layer = layer;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Cleared first so the helper no longer holds this dialog as pending.
            InterstitialDialogHelper.pendingDialog = null;
            dialog.dismiss();
            exposeInfo.extras.put("exposed_duration", layer.getExposedDuration());
            EventManager.getInstance();
            BackgroundExecutor.execute(new ActionEventTask(exposeInfo, 2210));
            // The listener may already be null, in which case the close notice is skipped rather
            // than failing.
            if (dialogHolder.actionListener != null) {
                dialogHolder.actionListener.notifyClose();
            }
        } catch (Throwable t) {
            Object[] parts = {Log.getStackTraceString(t)};
            AppLogger.instance.error(LogFormatter.tag("Interstitial"), LogFormatter.join(parts));
        }
    }
}
