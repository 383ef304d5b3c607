/*
 * Runs from the dialog content view's queue after the interstitial shows, and queues an exposure
 * report each time it runs. On the first run for an ad, it also records the view's size and queues
 * one view event per value the scanner returns. The "expose_verify" flag in the ad's extras keeps
 * that scan from repeating, and any error is logged under the Interstitial tag.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * 露出計測
 */
public final class ExposureVerifyTask implements Runnable {
    public final InterstitialLayoutCallback owner;
    public ExposureVerifyTask(InterstitialLayoutCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            EventManager.getInstance();
            BackgroundExecutor.execute(new ExposeReportTask(owner.exposeInfo, new ExposeVerifyCallback2(this)));
            if(!owner.exposeInfo.extras.optBoolean("expose_verify", false)) {
                View contentView = owner.containerHolder.contentView;
                owner.exposeInfo.viewWidth = contentView.getWidth();
                owner.exposeInfo.viewHeight = contentView.getHeight();
                ArrayList<Integer> ret = ViewExposureScanner.scan(contentView);
                if (!ret.isEmpty()) {
                    for(int view: ret) {
                        EventManager.getInstance();
                        BackgroundExecutor.execute(new ExposeViewEvent(owner.exposeInfo, view));
                    }
                }
                // The flag is set only after every event is queued, so a throw earlier leaves it
                // unset and a later run scans again.
                owner.exposeInfo.extras.put("expose_verify", true);
            }
        } catch (Throwable t) {
            Object[] parts = {Log.getStackTraceString(t)};
            AppLogger.instance.error(LogFormatter.tag("Interstitial"), LogFormatter.join(parts));
        }
    }
}
