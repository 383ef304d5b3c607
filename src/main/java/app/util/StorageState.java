/*
 * Compares the external storage state with MEDIA_MOUNTED, so a read-only mount counts as
 * unavailable, and any exception from the query also gives false.
 */
package app.util;

import android.os.Environment;

/**
 * Whether the shared external storage is mounted and writable.
 */
public final class StorageState {

    private StorageState() {
    }

    public static boolean isAvailable() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }
}
