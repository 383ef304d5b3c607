package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.com.jw.R;

import engine.ImageEngine;

import app.util.ActivityUtils;

/**
 * 图片加载器
 */
public final class ImageLoader implements ImageEngine {

    public static ImageLoader instance;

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
        com.bumptech.glide.b_2.e(context)
                .o(url)
                .B(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        com.bumptech.glide.b_2.e(context)
                .o(url)
                .i(200, 200)
                .q(new l5.h_2())
                .j(R.drawable.fg_image_loading_small)
                .B(imageView);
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
        com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.e(context);
        // 以Bitmap形式加载
        com.bumptech.glide.j_2<Bitmap> requestBuilder = new com.bumptech.glide.j_2<>(requestManager.a, requestManager, Bitmap.class, requestManager.b)
                .a(com.bumptech.glide.k_2.k)
                .D(url)
                .i(180, 180)
                .q(new l5.h_2())
                .o()
                .j(R.drawable.fg_image_loading_small);
        RoundedBitmapTarget roundedBitmapTarget = new RoundedBitmapTarget(imageView, context, imageView);
        requestBuilder.A(roundedBitmapTarget, requestBuilder);
    }
}
