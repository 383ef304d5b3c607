/*
 * Downloads the image at shareInfo.footer on a background thread, scales it to 120 by 120 and
 * posts it to the handler as message.obj. A caught failure posts the bundled loading drawable
 * instead, so a message is sent either way.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import cn.com.jw.R;

import java.io.InputStream;
import java.net.URL;

/**
 * 缩略图加载线程
 */
public final class ThumbnailLoadThread extends Thread {

    public final ServiceDialog shareInfo;
    public final Handler handler;

    public ThumbnailLoadThread(ServiceDialog info, Handler handler) {
        this.shareInfo = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        boolean loadFailed = false;
        Message message = new Message();
        try {
            String footerUrl = shareInfo.footer;
            URL url = new URL(footerUrl);
            InputStream streamInput = url.openStream();
            // decodeStream returns null for data it cannot decode, which makes createScaledBitmap
            // throw and leads into the fallback.
            bitmap = BitmapFactory.decodeStream(streamInput);
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            bitmap.recycle();
            message.obj = thumb;
        } catch (Exception e) {
            loadFailed = true;
            e.printStackTrace();
        }
        if (loadFailed) {
            message.obj = BitmapFactory.decodeResource(shareInfo.activity.getResources(), R.drawable.fg_page_loading_thumb);
        }
        // sendMessage hands the bitmap to the handler's thread, where a share handler builds the
        // request.
        handler.sendMessage(message);
    }
}
