/*
 * Implements the picture selector's ImageEngine with Glide: a plain load, a 200 px center-cropped
 * grid thumbnail, and a 180 px center-cropped bitmap shown with rounded corners through
 * RoundedBitmapTarget. Each load first checks the context with ActivityUtils.isValidContext and
 * does nothing when that check fails. One shared instance is created lazily by getInstance.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.com.jw.R;

import com.luck.picture.lib.engine.ImageEngine;

import app.util.ActivityUtils;

/**
 * 图片加载器
 */
public final class ImageLoader implements ImageEngine {

    public static ImageLoader instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    static public ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context))
            return;
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .placeholder(R.drawable.fg_image_loading_small)
                .into(imageView);
    }

    @Override
    public void checkContext(Context context) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
    }

    @Override
    public void loadRoundedImage(Context context, String url, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // 以Bitmap形式加载
        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = requestManager
                .asBitmap()
                .load(url)
                .override(180, 180)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .dontAnimate()
                .placeholder(R.drawable.fg_image_loading_small);
        RoundedBitmapTarget roundedBitmapTarget = new RoundedBitmapTarget(imageView, context, imageView);
        requestBuilder.into(roundedBitmapTarget);
    }
}
