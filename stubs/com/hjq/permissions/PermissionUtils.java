package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/**
 * Stand-in for XXPermissions (com.github.getActivity, not served): PermissionUtils, the helpers
 * behind {@link XXPermissions#startPermissionActivity}: the activity a context belongs to, and
 * the settings page where the user can grant permissions by hand.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** The activity the context is or wraps, or null (an application or service context). */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The settings page for these permissions: all-files access has a page of its own (from
     * Android 11), with the app's details page behind it in case that one cannot be opened; any
     * other permission is granted on the app's details page.
     */
    public static Intent getSmartPermissionIntent(Context context, List<String> permissions) {
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
        // Only all-files access gets a page of its own here; the library also opens dedicated
        // pages for its other special permissions, such as drawing over other apps.
        if (permissions != null && permissions.contains(XXPermissions.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent allFiles = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri(context));
            return StartActivityManager.addSubIntentToMainIntent(allFiles, details);
        }
        return details;
    }

    private static Uri packageUri(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }
}
