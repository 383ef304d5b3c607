package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): PictureMimeType, the kinds of
 * media a picker can be opened for.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The MIME type pattern the system picker is asked for. */
    public static String mimeOf(int chooseMode) {
        switch (chooseMode) {
            case 1:
                return "image/*";
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            default:
                return "*/*";
        }
    }
}
