package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served): MobclickAgent. Statistics go nowhere.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    /** Called before the app kills its own process, so that statistics are saved. */
    public static void onKillProcess(Context context) {
    }
}
