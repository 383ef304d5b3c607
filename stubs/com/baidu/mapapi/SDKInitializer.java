package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/**
 * Stand-in for Baidu map SDK (not served): SDKInitializer. The searches of this stand-in use the
 * platform {@link android.location.Geocoder}, so there is nothing to set up; it keeps the
 * application for them and the privacy consent, and refuses to start without it, as the SDK does.
 */
public final class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;
    private static Context appContext;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
        appContext = context.getApplicationContext();
    }

    /**
     * The context is ignored here, and the application kept by setAgreePrivacy is used instead;
     * the SDK starts itself with the context it is given.
     */
    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy terms not agreed");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The application the SDK was set up with, or null before. */
    public static Context getContext() {
        return appContext;
    }
}
