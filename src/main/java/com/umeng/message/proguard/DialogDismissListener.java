/*
 * Drops the dialog's action listener and tells the popup controller when an interstitial dialog is
 * dismissed, so a closed dialog stops getting click or close callbacks.
 */
package com.umeng.message.proguard;

import android.content.DialogInterface;

/**
 * ダイアログ閉じときにイベント
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * ダイアログデータ
     */
    public final InterstitialHolder dialogHolder;
    public final InterstitialViewHolder listenerHolder;

    public DialogDismissListener(InterstitialHolder holder, InterstitialViewHolder listenerHolder) {
        this.dialogHolder = holder;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (dialogHolder.actionListener != null) {
            // The listener's link back to the dialog is cut before the holder lets go of the
            // listener.
            dialogHolder.actionListener.dialog = null;
            dialogHolder.actionListener = null;
        }
        if (listenerHolder.controller != null) {
            listenerHolder.controller.onDismiss();
        }
    }
}
