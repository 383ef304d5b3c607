/*
 * Builds the share bitmap off the main thread by capturing the activity's content view, copying
 * the capture and recycling the original, then hands the copy to the handler in a message.
 */
package app.home;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import app.binding.ItemHeaderBinding;
import cn.com.jw.ui.home.ImageShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageShareBitmapWorker extends Thread {
    public final ImageShareActivity activity;
    public final Handler handler;

    public ImageShareBitmapWorker(ImageShareActivity imageShareActivity, Handler handler) {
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
            // The captured bitmap is recycled after copyBitmap returns, so only the copy leaves
            // this thread.
            bitmap.recycle();
            message.obj = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.handler.sendMessage(message);
    }
}
