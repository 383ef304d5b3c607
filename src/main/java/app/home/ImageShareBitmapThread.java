/*
 * Renders the share image on a background thread: it captures the activity's content view to a
 * bitmap, copies it, recycles the capture and posts the copy to the handler as the message object.
 */
package app.home;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import app.binding.ItemHeaderBinding;
import cn.com.jw.ui.home.ImageShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageShareBitmapThread extends Thread {
    public final ImageShareActivity activity;
    public final Handler handler;

    public ImageShareBitmapThread(ImageShareActivity imageShareActivity, Handler handler) {
        super();
        this.activity = imageShareActivity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Message message = new Message();
        try {
            ImageShareActivity imageShareActivity = this.activity;
            ItemHeaderBinding itemHeaderBinding = imageShareActivity.binding;
            if (itemHeaderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView contentView = (ImageView) itemHeaderBinding.contentView;
            Intrinsics.checkNotNullExpressionValue(contentView, "binding.img");
            Bitmap bitmap = imageShareActivity.captureView(contentView);
            Bitmap copy = this.activity.copyBitmap(bitmap);
            // Recycled only after the copy is made; the handler receives the copy.
            bitmap.recycle();
            message.obj = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.handler.sendMessage(message);
    }
}
