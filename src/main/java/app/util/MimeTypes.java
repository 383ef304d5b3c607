/*
 * Only a type that begins with lower-case "video" counts, so "video/mp4" does and "VIDEO/MP4" or
 * null do not.
 */
package app.util;

/**
 * Checks on a MIME type string such as "video/mp4".
 */
public final class MimeTypes {

    private MimeTypes() {
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
