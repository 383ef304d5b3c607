/*
 * Click handler attached to both the banner layout's dismiss hook and its close button: it cancels
 * auto-close, reports exposure with close code 2050, dismisses the banner from the clicked view's
 * activity and then calls the listener's onClose. Errors, including a non-Activity context failing
 * the cast, are logged and swallowed.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * 悬浮广告关闭按钮点击监听
 */
public final class FloatingBannerDismissListener implements View.OnClickListener {

    public final FloatingBannerCallback callback;

    public FloatingBannerDismissListener(FloatingBannerCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        try {
            Object[] args = new Object[]{"floating banner closed!"};
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));

            Activity activity = (Activity) v.getContext();
            if (activity == null) {
                return;
            }
            FloatingBannerManager.cancelAutoClose();

            // 2050 marks this close apart from touch close (2054), replacement by a new banner
            // (2052) and activity destroy (2053).
            FloatingBannerManager.reportExposure(2050);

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
