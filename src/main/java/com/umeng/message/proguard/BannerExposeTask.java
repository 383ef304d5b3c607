/*
 * Posted to the banner view when it is shown; it queues an exposure event whose result is relayed
 * to the ad listener, then, once per ad, records the view size and queues one event per hit from
 * ViewExposureScanner. The "expose_verify" flag in the ad extras marks that scan as done.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * 曝光上报任务
 */
public final class BannerExposeTask implements Runnable {
    public final FloatingBannerSession owner;

    public BannerExposeTask(FloatingBannerSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The exposure event is queued on every run, before the once-only check below.
            TaskExecutor.execute(new ExposeEventTask(
                    owner.adData,
                    new BannerListenerProxy(BannerExposeTask.this)));
            //已做过曝光检测则跳过
            if (owner.adData.extras.optBoolean("expose_verify", false)) {
                return;
            }

            View view = owner.window.bannerView;

            //记录view size
            owner.adData.width = view.getWidth();
            owner.adData.height = view.getHeight();

            //计算可见view的曝光事件
            ArrayList<Integer> exposeHits = ViewExposureScanner.scan(view);
            if (!exposeHits.isEmpty()) {
                //发送可见view的曝光事件
                for (Integer hit : exposeHits) {
                    TaskExecutor.execute(new ViewExposeEventTask(
                            owner.adData,
                            hit.intValue()));
                }
            }
            // Set only after all hit events are queued; an exception earlier leaves the flag
            // unset, so a later show repeats the scan.
            owner.adData.extras.put("expose_verify", true);
        } catch (Throwable throwable) {
            Object[] args = new Object[]{Log.getStackTraceString(throwable)};
            AppLogger.logger.error(LogFormatter.format("Banner"), LogFormatter.format(args));
        }
    }

}
