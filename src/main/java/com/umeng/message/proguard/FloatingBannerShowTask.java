/*
 * Runs from the decor view post and shows the banner only if the captured activity is still the
 * top one, otherwise it queues a failure event with code 2004. A null current activity does not
 * block the show, and any exception is logged rather than thrown on the UI thread.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.util.Log;

/**
 * 目标Activity仍在顶层时展示悬浮广告，否则跳过
 */
public final class FloatingBannerShowTask implements Runnable {
    public final Activity activity;
    /**
     * Holds the banner request passed through to show.
     */
    public final FloatingBannerRequest manager;
    public final long delayMillis;
    public final FloatingBannerCallback callback;

    public FloatingBannerShowTask(Activity activity, FloatingBannerRequest manager, long delayMillis, FloatingBannerCallback callback) {
        this.activity = activity;
        this.manager = manager;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Activity currentActivity = IconManager.INSTANCE.getCurrentActivity();
            // Compared by identity, so a new instance of the same activity class still counts as
            // another activity.
            if (currentActivity != null && activity != currentActivity) {
                Object[] args = new Object[]{"activity not top skip."};
                AppLogger.logger.info(LogFormatter.format("Banner"), LogFormatter.format(args));

                TaskExecutor.execute(new AdFailEventTask(
                        manager.adData,
                        2004));
                return;
            }
            FloatingBannerManager.show(activity, manager, delayMillis, callback);
        } catch (Throwable throwable) {
            Object[] args = new Object[]{Log.getStackTraceString(throwable)};
            AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
        }
    }
}
