/*
 * Has no instances; create() returns whatever ImageLoader.getInstance() gives, so callers never
 * name the loader directly.
 */
package app.core;

/**
 * 图片引擎: the picture picker's image engine, made by create(). It is the app's Glide loader
 * (ImageLoader), the one engine every picker screen uses.
 */
public final class ImageEngine {

    private ImageEngine() {
    }

    public static ImageLoader create() {
        return ImageLoader.getInstance();
    }
}
