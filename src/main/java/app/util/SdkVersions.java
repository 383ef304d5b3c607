/*
 * Reports whether the running platform is Android 10 (API level Q, 29) or newer.
 */
package app.util;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class SdkVersions {

    private SdkVersions() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
