package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng common SDK (not served): UMConfigure. It keeps the app key and channel and
 * whether the SDK was started; nothing is sent anywhere.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static boolean initialized;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    /** Before the user agreed to the privacy terms: remembers the key only. */
    public static void preInit(Context context, String appkey, String channel) {
        // Only the key and channel are kept here; nothing else happens before consent, as in the
        // SDK, which also does not report until init.
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    /**
     * deviceType and pushSecret are ignored here, and init only stores values and sets the flag;
     * the SDK starts its services with them.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (appkey != null && !appkey.isEmpty()) {
            UMConfigure.appKey = appkey;
        }
        if (channel != null && !channel.isEmpty()) {
            UMConfigure.channel = channel;
        }
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }
}
