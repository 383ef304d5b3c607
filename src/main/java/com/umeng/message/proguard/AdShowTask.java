/*
 * Runs as a delayed job scheduled by AutoShowManager and decides whether to request ads for the
 * activity class that was resumed. It clears the owner's scheduledFuture, then stops if the class
 * is excluded, if too little time has passed since the stored "req" time, if there is no current
 * activity or its window fails the check, or if the top activity is of another class. Otherwise it
 * stores now as "req" and loads the banner, interstitial and floating-icon slots in that order,
 * all with one shared AdRequestCallback, running each loaded task's dispatch on the thread running
 * call().
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.os.SystemClock;

import java.util.concurrent.Callable;

/**
 * 按配置的间隔请求广告
 * 广告请求和上一次请求间隔必须在一定范围以上
 *
 * @see AdConfig
 */
public final class AdShowTask implements Callable {
    public final Class activityClass;
    public final AdConfig config;
    public final AutoShowManager owner;

    public AdShowTask(AutoShowManager owner, AdConfig config, Class activityClass) {
        this.owner = owner;
        this.config = config;
        this.activityClass = activityClass;
    }

    @Override
    public Object call() {
        // Clears the owner's handle as soon as this run starts, whichever branch returns below.
        owner.scheduledFuture = null;

        //排除黑名单
        if (config.isExcluded(activityClass)) {
            return null;
        }

        long now = System.currentTimeMillis();
        //获取广告间隔（秒），最少60秒
        long intervalSeconds = 300L;
        String intervalValue = ConfigUtil.get(config.store.key("interval"), String.valueOf(300L));
        try {
            intervalSeconds = Long.parseLong(intervalValue);
        } catch (Exception ignored) {
        }
        // Seconds become milliseconds with a 60000 ms floor; e.g. a stored "30" gives 30000,
        // raised to 60000, while a missing or unparsable value keeps 300 s, i.e. 300000 ms.
        long interval = Math.max(intervalSeconds * 1000L, 60000L);

        //获取上次请求时间, 最小间隔判断
        long lastShowTime = 0L;
        String lastShowValue = ConfigUtil.get(config.store.key("req"), String.valueOf(0L));
        try {
            lastShowTime = Long.parseLong(lastShowValue);
        } catch (Exception ignored) {
        }
        // Math.abs also blocks when the stored time is ahead of now, e.g. after the wall clock is
        // set back; with now=1000000 and req=950000 the 50000 ms gap is below 60000, so nothing is
        // requested.
        if (Math.abs(now - lastShowTime) < interval) {
            return null;
        }

        Activity lastActivity = IconManager.INSTANCE.getCurrentActivity();
        if (lastActivity == null || WindowChecker.isWindowMismatch(lastActivity)) {
            return null;
        }
        // Compared by class name, so ads are requested only if the activity type that scheduled
        // this task is still on top after the delay.
        if (!activityClass.getName().equals(lastActivity.getClass().getName())) {
            return null;
        }

        // Stored before any load runs, so a load that returns no task still uses up the interval.
        ConfigUtil.set(config.store.key("req"), String.valueOf(now));

        AdRequestCallback shared = new AdRequestCallback();

        AdSlot slot = AdRegistry.slots.banner;
        if (slot != null) {
            AdRequest request = new AdRequest(AdType.BANNER, slot);
            AdTask task = AdLoader.load(request, shared);
            if (task != null) {
                // pending is set only when the loader returned a task, and the dispatch then runs
                // inline instead of being queued.
                request.pending = true;
                task.startTime = SystemClock.elapsedRealtime();
                new AdDispatchTask(task).run();
            }
        }

        // Same steps as the banner block; a null slot just skips that ad type.
        slot = AdRegistry.slots.interstitial;
        if (slot != null) {
            AdRequest request = new AdRequest(AdType.INTERSTITIAL, slot);
            AdTask task = AdLoader.load(request, shared);
            if (task != null) {
                request.pending = true;
                task.startTime = SystemClock.elapsedRealtime();
                new AdDispatchTask(task).run();
            }
        }

        slot = AdRegistry.slots.floatingIcon;
        if (slot != null) {
            AdRequest request = new AdRequest(AdType.FLOATING_ICON, slot);
            AdTask task = AdLoader.load(request, shared);
            if (task != null) {
                request.pending = true;
                task.startTime = SystemClock.elapsedRealtime();
                new AdDispatchTask(task).run();
            }
        }

        return null;
    }
}
