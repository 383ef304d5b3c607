/*
 * Receives the thumbnail bitmap posted by a thumbnail loading thread and sends a webpage share to
 * a WeChat chat session, filling the URL, title and description from the ServiceDialog.
 * handleMessage runs on the looper this handler was created on.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信好友分享处理类
 */
public final class SessionShareHandler extends Handler {

    public final ServiceDialog info;

    public SessionShareHandler(ServiceDialog info) {
        this.info = info;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        //使用WXWebpageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        // The page URL comes from copyText, while footer is only the thumbnail image URL that the
        // loader threads download.
        webPage.webpageUrl = info.copyText;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = info.title;
        msg.description = info.content;
        byte[] thumb = null;
        try {
            // message.obj must be a Bitmap; if the conversion throws IllegalStateException, the
            // bundled loading drawable is converted instead.
            thumb = BitmapUtils.bitmapToJpegBytes((Bitmap) message.obj);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Bitmap placeholder = BitmapFactory.decodeResource(info.activity.getResources(), R.drawable.fg_page_loading_thumb);
            thumb = BitmapUtils.bitmapToJpegBytes(placeholder);
        }
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ServiceDialog.withTimestamp(info, "webpage");
        req.message = msg;
        // WXSceneSession sends to a chat; the scene is what sets this handler apart from
        // TimelineShareHandler.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.wxApi.sendReq(req);
    }
}
