/*
 * Forwards the result of a confirm-click report to the dialog's action listener. Success becomes a
 * click on the tapped view, and failure becomes an error with code 2020 and its message. Both do
 * nothing when no listener is set.
 */
package com.umeng.message.proguard;

import android.view.View;

/**
 * クリック時にコールバック処理
 */
public final class InterstitialCallbackAdapter extends ActionCallbackBase {
    public final InterstitialConfirmClickListener clickHandler;
    public final View view;

    public InterstitialCallbackAdapter(InterstitialConfirmClickListener clickHandler, View view) {
        this.clickHandler = clickHandler;
        this.view = view;
    }

    @Override
    public final void onConfirm() {
        if (clickHandler.dialogHolder.actionListener != null) {
            clickHandler.dialogHolder.actionListener.onClick(view);
        }
    }

    @Override
    public final void onError(String error) {
        if (clickHandler.dialogHolder.actionListener != null) {
            clickHandler.dialogHolder.actionListener.notifyError(2020, error);
        }
    }
}
