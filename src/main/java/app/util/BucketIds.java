/*
 * Finds the media store bucket id of the DCIM/Camera folder on shared storage by hashing the
 * folder's lower-cased absolute path.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Media store bucket ids: a bucket id is the hash of the lower-cased folder path.
 */
public final class BucketIds {

    private BucketIds() {
    }

    public static long cameraBucketId(Context context) {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // The int hash widens to long, so a negative hash stays negative.
        return camera.getAbsolutePath().toLowerCase().hashCode();
    }
}
