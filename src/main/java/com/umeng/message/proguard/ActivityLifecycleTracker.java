/*
 * Tracks one activity session at a time through the lifecycle callbacks and turns the first
 * resume, pause and stop of that activity into ad events queued on TaskExecutor, with codes 3021,
 * 3022 and 3023. A callback acts only when the activity's toString() equals the session's
 * activityKey and the session's matching flag is not yet set. Destroying the matching activity
 * drops the session. flushPendingAd separately sends a held ad as code 3020. Each lifecycle event
 * carries JSON with the callback name, a timestamp, the activity name and the session uuid, and
 * failures are logged under DLMonitor instead of being thrown into the lifecycle.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 监听页面生命周期 并上报落地页的 resume/pause/stop 事件
 */
public final class ActivityLifecycleTracker extends ActivityLifecycleCallback {

    /**
     * Shared instance, so the code that sets session or pendingAd and the lifecycle callbacks work
     * on the same state.
     */
    public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();

    /**
     * The session being watched, or null. Each callback copies it to a local first, so a
     * concurrent reset to null cannot change it partway through a method.
     */
    public volatile ActivitySession session;
    /**
     * Ad held until flushPendingAd sends it and clears it.
     */
    public volatile AdInfo pendingAd;
    public volatile boolean resumed;

    @Override
    public final String getModuleName() {
        return "dl";
    }

    
    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity != null) {
            try {
                ActivitySession session = this.session;
                // Matching on toString() lets only the tracked activity report. With the default
                // Object.toString, the string holds the class name and hash code, so another
                // instance of the same class normally does not match.
                if (session != null && !session.resumed && TextUtils.equals(activity.toString(), session.activityKey)) {
                    // The flag is set before the event is built, so if building throws, this
                    // session still will not report resume a second time.
                    session.resumed = true;
                    long now = System.currentTimeMillis();
                    JSONObject data = new JSONObject();
                    data.put("id", "onActivityResumed");
                    data.put("ts", System.currentTimeMillis());
                    data.put("activity", session.activityName);
                    data.put("uuid", session.uuid);
                    EventManager eventManager = EventManager.getInstance();
                    AdInfo ad = session.ad;
                    eventManager.getClass();
                    TaskExecutor.execute(new AdEvent(ad, 3021, data));
                    // Runs only after the resume event has been queued.
                    session.onResumed();
                }
            } catch (Throwable e) {
                AppLogger logger = AppLogger.instance;
                String tag = LogFormatter.tag("DLMonitor");
                Object[] objects = {Log.getStackTraceString(e)};
                logger.error(tag, LogFormatter.format(objects));
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity != null) {
            try {
                ActivitySession session = this.session;
                if (session != null && !session.paused && TextUtils.equals(activity.toString(), session.activityKey)) {
                    session.paused = true;
                    // pausedAt keeps the pause time on the session itself; the event's ts is read
                    // separately.
                    session.pausedAt = System.currentTimeMillis();
                    JSONObject data = new JSONObject();
                    data.put("id", "onActivityPaused");
                    data.put("ts", System.currentTimeMillis());
                    data.put("activity", session.activityName);
                    data.put("uuid", session.uuid);
                    EventManager eventManager = EventManager.getInstance();
                    AdInfo ad = session.ad;
                    eventManager.getClass();
                    TaskExecutor.execute(new AdEvent(ad, 3022, data));
                }
            } catch (Throwable e) {
                AppLogger logger = AppLogger.instance;
                Object[] objects = {Log.getStackTraceString(e)};
                String tag = LogFormatter.tag("DLMonitor");
                logger.error(tag, LogFormatter.format(objects));
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity != null) {
            try {
                ActivitySession session = this.session;
                if (session != null && !session.stopped && TextUtils.equals(activity.toString(), session.activityKey)) {
                    // Like resume and pause, stop is reported at most once while this flag stays
                    // set.
                    session.stopped = true;
                    final long now = System.currentTimeMillis();

                    JSONObject data = new JSONObject();
                    data.put("id", "onActivityStopped");
                    data.put("ts", System.currentTimeMillis());
                    data.put("activity", session.activityName);
                    data.put("uuid", session.uuid);
                    EventManager eventManager = EventManager.getInstance();
                    AdInfo ad = session.ad;
                    eventManager.getClass();
                    TaskExecutor.execute(new AdEvent(ad, 3023, data));
                }
            } catch (Throwable e) {
                AppLogger logger = AppLogger.instance;
                String tag = LogFormatter.tag("DLMonitor");
                Object[] objects = {Log.getStackTraceString(e)};
                logger.error(tag, LogFormatter.format(objects));
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

        // There is no try/catch here, because this branch only compares strings and clears a
        // field.
        if (activity != null) {
            ActivitySession session = this.session;
            if (session != null && TextUtils.equals(activity.toString(), session.activityKey)) {
                // After this, every callback ignores activities until a new session is assigned.
                this.session = null;
            }
        }
    }

    @Override
    public final void flushPendingAd() {
        // The field is read once, so the null check and the event use the same ad.
        AdInfo pendingAd = this.pendingAd;
        if (pendingAd != null) {
            EventManager eventManager = EventManager.getInstance();
            eventManager.getClass();
            // Code 3020 is sent with a null body, unlike the lifecycle events.
            TaskExecutor.execute(new AdEvent(pendingAd, 3020, null));
            // Cleared after queuing, so a second flush sends nothing.
            this.pendingAd = null;
        }
    }
}
