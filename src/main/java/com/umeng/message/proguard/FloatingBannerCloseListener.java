/*
 * Click handler reached through CloseClickRelay when touch-close is enabled: it cancels
 * auto-close, reports the exposure with close code 2054, dismisses the banner from the clicked
 * view's activity and calls the listener's onClose. Errors are logged and swallowed.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * 悬浮广告触摸关闭时的回调
 */
public final class FloatingBannerCloseListener implements View.OnClickListener {

    public final FloatingBannerCallback callback;

    public FloatingBannerCloseListener(FloatingBannerCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        try {
            Object[] args = new Object[]{"floating banner closed."};
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));

            Activity activity = (Activity) v.getContext();
            if (activity == null) {
                return;
            }
            FloatingBannerManager.cancelAutoClose();

            // Reported before dismissing, reading the window held by holder at this moment.
            FloatingBannerManager.reportExposure(2054);

            FloatingBannerManager.holder.dismiss(activity);

            AdActionListener listener = callback.listener;
            if (listener != null) {
                listener.onClose();
            }
        } catch (Throwable throwable) {
            Object[] args = new Object[]{Log.getStackTraceString(throwable)};
            AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
        }
    }
}
