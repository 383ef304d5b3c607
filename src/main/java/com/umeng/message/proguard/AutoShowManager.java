/*
 * A single shared lifecycle callback that, on each activity resume, schedules a delayed AdShowTask
 * for that activity's class. Scheduling is gated by the "auto" config flag; an earlier future that
 * has not finished is cancelled before the new one replaces it in scheduledFuture, which
 * AdShowTask clears when it starts running.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 自动广告展示管理器
 * <p>
 * 依赖配置:
 * - auto: 总开关，控制自动广告功能是否启用，true/false
 * - interval: 广告间隔（秒）
 * - delay: 触发延时（秒），控制自动广告在Activity恢复后的延时展示时间
 */
public final class AutoShowManager extends ActivityLifecycleCallback {

    public static final AutoShowManager instance;

    static {
        instance = new AutoShowManager();
    }

    //定时任务调度
    public volatile ScheduledFuture scheduledFuture;

    public AutoShowManager() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Any failure from config lookup or scheduling is swallowed so lifecycle dispatch is not
        // interrupted.
        try {
            scheduleAutoShow(activity);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getType() {
        return "at";
    }

    /**
     * 定时任务，检测展示广告
     *
     * @param activity
     */
    public void scheduleAutoShow(Activity activity) {
        AdConfig config = AdConfig.getInstance();
        //检测总开关
        String enabledValue = ConfigUtil.get(config.store.key("auto"), String.valueOf(false));
        boolean enabled = false;
        try {
            enabled = Boolean.parseBoolean(enabledValue);
        } catch (Exception ignored) {
        }
        if (!enabled) {
            return;
        }
        //取消上一个未完成的广告任务
        Future existing = scheduledFuture;
        // cancel(false) does not interrupt a task already inside call(); it only drops a run that
        // has not started, so each resume restarts the delay.
        if (existing != null && !existing.isDone() && !existing.isCancelled()) {
            existing.cancel(false);
        }

        Class activityClass = activity.getClass();
        //定时器安排广告展示
        AdShowTask task = new AdShowTask(this, config, activityClass);
        //延迟（秒），最少5秒
        long delaySeconds = 7L;
        String delayValue = ConfigUtil.get(config.store.key("delay"), String.valueOf(7L));
        try {
            delaySeconds = Long.parseLong(delayValue);
        } catch (Exception ignored) {
        }
        // Delay in seconds with a floor of 5; e.g. "2" becomes 5, and an unparsable value keeps
        // the default 7.
        long delay = Math.max(delaySeconds, 5L);
        TimeUnit unit = TimeUnit.SECONDS;
        ScheduledFuture future;
        try {
            future = TaskExecutor.getScheduler().schedule(task, delay, unit);
        } catch (Throwable th) {
            Object[] args = new Object[]{Log.getStackTraceString(th)};
            AppLogger.logger.error(LogFormatter.format("Executor"), LogFormatter.format(args));
            // On a scheduling failure the stored future becomes null, so the next resume has
            // nothing to cancel.
            future = null;
        }
        scheduledFuture = future;
    }

}
