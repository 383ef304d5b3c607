package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedBitmapTarget extends u5.b_2 {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    public final void l(Bitmap data) {
        Resources resources = this.context.getResources();
        j0.d_2 drawable = new j0.d_2(resources, data);
        // 设置圆角半径为8
        if (drawable.g != 8.0F) {
            drawable.d.setShader(drawable.e);
            drawable.g = 8.0F;
            drawable.invalidateSelf();
        }
        this.imageView.setImageDrawable(drawable);
    }
}
