/*
 * Logs the ad's "lp" value from its JSON and then passes the session's ad and the app context to
 * AdReporter.reportLanding.
 */
package com.umeng.message.proguard;

/**
 * 处理落地页跳转
 */
public final class LandingPageJumpTask implements Runnable{

    public final ActivitySession s;

    public LandingPageJumpTask(ActivitySession s) {
        this.s = s;
    }

    @Override
    public final void run() {
        AppLogger logger = AppLogger.instance;
        String tag = LogFormatter.tag("DLMonitor");
        // optString returns an empty string when "lp" is missing, so the log line still prints.
        Object[] objects = {"jump lp: " + s.ad.json.optString("lp")};
        logger.info(tag, LogFormatter.format(objects));
        AdReporter.reportLanding(SdkContext.getContext(), s.ad);
    }
}
