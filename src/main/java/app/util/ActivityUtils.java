/*
 * Stateless static helpers. The Glide loaders first pass the context through isValidContext and do
 * nothing for a refused context or a null view. getCacheSize sums both cache folders through the
 * recursive folderSize and formats the total.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Image loading (Glide), context checks and small string and settings helpers shared by the
 * screens and adapters.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * A finished or destroyed Activity cannot host a Glide request, so such contexts are refused.
     */
    public static boolean isValidContext(Context context) {
        // Non-Activity contexts, such as the application, always pass; only a null context or a
        // finishing or destroyed Activity fails.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!isValidContext(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        // Same behaviour as loadImage, under another name.
        loadImage(context, url, imageView);
    }

    /**
     * Avatars are shown cropped to a circle.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (!isValidContext(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static boolean isBlank(CharSequence text) {
        // Example: null, an empty string and one of only spaces and tabs are all blank; a single
        // non-whitespace character makes it not blank.
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            // A false state throws IllegalStateException carrying the message; true returns with
            // no effect.
            throw new IllegalStateException(message);
        }
    }

    /**
     * Base64 (no wrapping) of the UTF-8 bytes; null stays null.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        // Example: "ab" encodes to "YWI=", with no line breaks however long the input.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Opens this app's page in the system settings, where the user can grant permissions.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, which
        // an Activity does not need.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Size of the internal and external cache folders, for example "1.25MB".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // then counts it as 0.
        size += folderSize(context.getExternalCacheDir());
        double kb = size / 1024.0;
        // Worked example: 1,310,720 bytes gives 1280 kb, then 1.25 mb, so the result is "1.25MB";
        // under 1024 bytes it is "0K".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder cannot be read, and such a folder counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
