/*
 * Status listener for one shown banner, created in show with its auto-close delay: on show it
 * posts the exposure check to the banner view, on hide it cancels the auto-close timer, and on
 * dismiss it removes its dismiss handler from the lifecycle hub. The inherited timing counters are
 * what the click listener copies into the ad data.
 */
package com.umeng.message.proguard;

import android.util.Log;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 悬浮Banner的展示状态监听
 */
public final class FloatingBannerSession extends AdLifecycleBase {
    public final long delayMillis;    // 自动关闭时间（毫秒）
    public final FloatingBannerView window;
    public final AdInfo adData;
    public final FloatingBannerCallback callback;
    public final FloatingBannerDismissHandler dismissListener;

    public FloatingBannerSession(long delayMillis, FloatingBannerView window, AdInfo adData, FloatingBannerCallback callback, FloatingBannerDismissHandler dismissListener) {
        this.delayMillis = delayMillis;
        this.window = window;
        this.adData = adData;
        this.callback = callback;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onShow() {
        //布局完成后再做曝光检测
        window.bannerView.post(new BannerExposeTask(this));
    }

    @Override
    public void onHide() {
        FloatingBannerManager.cancelAutoClose();
    }

    @Override
    public void scheduleAutoClose() {
        //取消下，确保当次有效
        FloatingBannerManager.cancelAutoClose();

        //剩余展示时间（毫秒）
        long timeRemain = delayMillis - getExposedDuration();
        // Clamped at zero; e.g. a 5000 ms delay with 6200 ms already exposed schedules the close
        // at once, while 1200 ms exposed leaves 3800.
        long delay = (timeRemain < 0 ? 0 : timeRemain);
        ScheduledFuture future;
        try {
            future = TaskExecutor.getScheduler().schedule(
                    FloatingBannerManager.timerTask,
                    delay,
                    TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            Object[] args = new Object[]{Log.getStackTraceString(th)};
            AppLogger.logger.error(LogFormatter.format("Executor"), LogFormatter.format(args));
            // A rejected schedule leaves autoCloseFuture null, so no auto-close is pending.
            future = null;
        }
        FloatingBannerManager.autoCloseFuture = future;
    }

    @Override
    public void onDismiss() {
        // Once this banner is dismissed, its handler no longer reacts to later activity destroys.
        IconManager.INSTANCE.getLifecycleHub()
                .listeners.remove(dismissListener);
    }
}
