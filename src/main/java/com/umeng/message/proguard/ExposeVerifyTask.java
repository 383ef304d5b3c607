/*
 * Runs on the view's thread. It first queues an ExposeCallbackTask whose result goes to
 * ExposeVerifyCallback. Then, once per ad, it stores the root view's size on the ad and scans the
 * view tree for ids. It queues one ExposeViewEvent per id and marks the ad's JSON so later runs
 * skip the scan.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * 在视图上执行曝光校验
 */
public final class ExposeVerifyTask implements Runnable {

    public ExposeVerifyTask(ExposeTask host) {
        this.host = host;
    }

    public final ExposeTask host;

    @Override
    public final void run() {
        try {
            EventManager eventManager = EventManager.getInstance();
            AdInfo ad = host.ad;
            eventManager.getClass();
            // The callback task is queued on every run, even when the expose_verify flag below is
            // already set.
            TaskExecutor.execute(new ExposeCallbackTask(ad, new ExposeVerifyCallback(this)));
            // 验证过了就不验证了 强制只验证一次 避免重复添加事件
            if (!host.ad.json.optBoolean("expose_verify", false)) {
                View root = host.container.view;
                {
                    // The size is read here because this code runs on the view's own thread.
                    host.ad.width = root.getWidth();
                    host.ad.height = root.getHeight();
                }
                ArrayList<Integer> viewIds = ViewExposureScanner.scan(root);
                if (!viewIds.isEmpty()) {
                    for (int viewId : viewIds) {
                        EventManager loopManager = EventManager.getInstance();
                        AdInfo viewAd = host.ad;
                        loopManager.getClass();
                        // One event is queued for each id returned by the scan, in the order the
                        // scanner returns them.
                        TaskExecutor.execute(new ExposeViewEvent(viewAd, viewId));
                    }
                }
                // Set after the events are queued. If anything above throws, the flag stays false
                // and a later run scans again.
                host.ad.json.put("expose_verify", true);
            }
        } catch (Throwable e) {
            // Any failure, including a JSON error from put or a null view, is logged under
            // FloatingIcon.
            AppLogger.instance.error(
                    LogFormatter.tag("FloatingIcon"),
                    LogFormatter.format(new Object[]{Log.getStackTraceString(e)})
            );
        }
    }
}
