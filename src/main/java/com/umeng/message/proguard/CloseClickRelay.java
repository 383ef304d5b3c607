/*
 * Forwards a click to whatever close listener the floating banner view holds at click time, doing
 * nothing if none is set; the field is read on each click, so a listener assigned after
 * construction still takes effect.
 */
package com.umeng.message.proguard;

import android.view.View;

public final class CloseClickRelay implements View.OnClickListener {
    public final FloatingBannerView window;

    public CloseClickRelay(FloatingBannerView window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        FloatingBannerCloseListener closeListener = window.closeListener;
        if (closeListener != null) {
            closeListener.onClick(v);
        }
    }
}
