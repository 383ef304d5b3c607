/*
 * Renders the config's ad as a floating icon on the given activity, at offsetX and offsetY, with
 * the InterstitialContext taken from contextRef.get(). Any error, including a failed cast, is
 * caught and logged with its message under FloatingIcon, so the caller's thread never receives it.
 */
package com.umeng.message.proguard;

import android.app.Activity;

/*
悬浮图标的具体处理task
*/

public final class FloatIconShowTask implements Runnable {

    public final Activity activity;
    public final FloatIconConfig config;

    public FloatIconShowTask(FloatIconConfig config, Activity activity) {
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
