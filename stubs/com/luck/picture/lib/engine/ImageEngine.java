package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): ImageEngine, how the picker's
 * pages load pictures; the app passes its Glide loader.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    /** An album's cover in the album list: a small picture with rounded corners. */
    void loadRoundedImage(Context context, String url, ImageView imageView);

    /** Told that the picker's pages are about to load pictures for this context. */
    void checkContext(Context context);
}
