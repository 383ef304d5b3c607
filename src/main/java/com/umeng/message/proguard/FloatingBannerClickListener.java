/*
 * Handles a tap on the banner body: it cancels auto-close, dismisses the banner, copies a clicked
 * flag, the exposed duration and the session's visibility and exposure counters into the ad data,
 * and passes it to AdReporter with a ClickReportTask for the follow-up. Any exception is logged,
 * not thrown.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * banner点击监听器
 */
public final class FloatingBannerClickListener implements View.OnClickListener {
    public final AdInfo adData;
    public final FloatingBannerSession session;
    public final FloatingBannerCallback callback;

    public FloatingBannerClickListener(AdInfo adData, FloatingBannerSession session, FloatingBannerCallback callback) {
        this.adData = adData;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onClick(final View v) {
        try {
            Object[] args = new Object[]{"floating banner clicked."};
            AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));

            // The cast assumes the view was built with an Activity context; any other context type
            // throws ClassCastException, which the catch below logs.
            Activity activity = (Activity) v.getContext();
            if (activity == null) {
                return;
            }

            // Cancelled before dismissing so the scheduled auto-close task does not also run for
            // this banner.
            FloatingBannerManager.cancelAutoClose();
            FloatingBannerManager.holder.dismiss(activity);

            adData.extras.put("clicked", true);
            // Read from the session that listens to this banner's status, the same object whose
            // counters are copied below.
            adData.extras.put("exposed_duration", session.getExposedDuration());

            // Copied field by field so the report carries the session state as it was at click
            // time.
            adData.visibleStart = session.visibleStart;
            adData.visibleEnd = session.visibleEnd;
            adData.visibleCount = session.visibleCount;
            adData.visibleDuration = session.visibleDuration;
            adData.exposeStart = session.exposeStart;
            adData.exposeStop = session.exposeStop;
            adData.exposeCount = session.exposeCount;
            adData.exposeDuration = session.exposeDuration;

            AdReporter.report(
                    SdkContext.getInstance(),
                    adData,
                    new ClickReportTask(FloatingBannerClickListener.this, v));
        } catch (Throwable throwable) {
            Object[] args = new Object[]{Log.getStackTraceString(throwable)};
            AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
        }
    }
}
