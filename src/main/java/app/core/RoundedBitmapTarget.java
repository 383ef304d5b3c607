/*
 * Glide target that shows a loaded bitmap in an ImageView as a drawable with 8-pixel rounded
 * corners.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    /**
     * The first view is the one the Glide target is bound to, and the third is where setResource
     * puts the drawable; ImageLoader passes the same view for both.
     */
    public RoundedBitmapTarget(ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    protected final void setResource(Bitmap data) {
        Resources resources = this.context.getResources();
        androidx.core.graphics.drawable.RoundedBitmapDrawable drawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, data);
        // 设置圆角半径为8
        if (drawable.getCornerRadius() != 8.0F) {
            drawable.setCornerRadius(8.0F);
        }
        this.imageView.setImageDrawable(drawable);
    }
}
