/*
 * Shows the floating icon for the config's ad on the given activity, at the config's offsets, with
 * the context taken from contextRef. This class has the same body as FloatIconShowTask. A failed
 * cast or any error during rendering is caught and logged with its message, instead of being
 * thrown to the thread running the task.
 */
package com.umeng.message.proguard;

import android.app.Activity;

/*
悬浮图标的具体处理task
*/

public final class FloatIconShowRetryTask implements Runnable {

    public final FloatIconConfig config;
    public final Activity activity;

    public FloatIconShowRetryTask(FloatIconConfig config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            FloatIconRenderer.show(
                    config.ad,
                    activity,
                    config.offsetX,
                    config.offsetY,
                    (InterstitialContext) config.contextRef.get()
            );
        } catch (Throwable e) {
            AppLogger.instance.error(
                    LogFormatter.tag("FloatingIcon"),
                    LogFormatter.format(new Object[]{"show float action ad failed:", e.getMessage()})
            );
        }
    }
}
