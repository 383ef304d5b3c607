/*
 * Shares a Bitmap sent in msg.obj to a WeChat chat session. It wraps the image, attaches a 150 by
 * 150 JPEG thumbnail, names the transaction through the activity and sends the request through the
 * application's wxApi. A message without a Bitmap in obj fails the cast.
 */
package app.home

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import app.util.bitmapToJpegBytes
import cn.com.jw.BaseApplication
import cn.com.jw.ui.home.ImageShareActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * <pre>
 * Description: SessionShareHandler
 * 会话
 * </pre>
 */
class SessionShareHandler (activity: ImageShareActivity) : Handler() {

    val activity = activity
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val bmp = msg.obj as Bitmap
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        // The original bitmap is recycled only after the scaled thumbnail has been made from it.
        bmp.recycle()
        msg.thumbData = bitmapToJpegBytes(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = activity.generateImageName()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession//分享至朋友会话
        // wxApi must already be set before a message arrives, or the !! throws.
        BaseApplication.wxApi!!.sendReq(req)//向微信发送消息
    }
}
