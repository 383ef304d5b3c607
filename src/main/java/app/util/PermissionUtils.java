/*
 * The helpers keep no state; chainIntents builds a linked list of intents, each one held under the
 * "sub_intent" extra of the one before it, and returns the head.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers for building settings intents: this app's package uri, whether an intent has a handler,
 * and chaining a second intent behind a first.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static Uri getPackageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    public static boolean canResolve(Context context, Intent intent) {
        // A null intent, or one that no installed activity handles, gives false.
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * The second intent rides in the first's extras (as the next one to open); with no first
     * intent the second is returned alone.
     */
    public static Intent chainIntents(Intent first, Intent second) {
        if (first == null) {
            // With both intents null the result is null.
            return second;
        }
        if (second != null) {
            Intent last = first;
            // Walks to the end of any existing chain so the new intent goes last: chaining C onto
            // A → B gives A → B → C.
            while (last.getParcelableExtra("sub_intent") instanceof Intent) {
                last = last.getParcelableExtra("sub_intent");
            }
            last.putExtra("sub_intent", second);
        }
        return first;
    }
}
