/*
 * Passes the outcome of a floating icon click action to the listener in the owning session's
 * context. Success reports the clicked view to onClick, and an error reports code 2020 with its
 * message. A null listener means the outcome is dropped.
 */
package com.umeng.message.proguard;

import android.view.View;

/**
 * 点击回调
 */
public final class FloatViewClickCallback extends ActionCallbackBase {

    public final View view;
    public final FloatingIconSession owner;

    public FloatViewClickCallback(FloatingIconSession owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onSuccess() {
        AdActionListener listener = owner.context.adListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public final void onError(String msg) {
        AdActionListener listener = owner.context.adListener;
        if (listener != null) {
            listener.onError(2020, msg);
        }
    }
}
