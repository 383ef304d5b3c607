/*
 * Encodes a bitmap as JPEG for a share thumbnail, lowering the quality in steps of ten until the
 * bytes fit the cap or no step is left.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the WeChat share thumbnails.
 */
public final class BitmapUtils {
    /** WeChat refuses a share whose thumbnail is larger than this. */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    private BitmapUtils() {
    }

    /**
     * The bitmap as JPEG bytes, at a lower quality when needed to stay within WeChat's thumbnail
     * limit. A missing or recycled bitmap throws IllegalStateException, so callers can fall back
     * to a placeholder.
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalStateException("no bitmap to encode");
        }
        int quality = 90;
        byte[] bytes;
        // Each pass re-encodes the whole bitmap at 90, 80, … down to 10. After the pass at 10,
        // quality reaches 0, so at most nine passes run and the last bytes are returned even if
        // still over 32768.
        do {
            // A fresh stream per pass keeps only the latest encoding in bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > MAX_THUMB_BYTES && quality > 0);
        return bytes;
    }
}
