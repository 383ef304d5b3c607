/*
 * Shares a Bitmap sent in msg.obj to the WeChat timeline. It builds the image object, a 150 by 150
 * JPEG thumbnail and a request named by the activity, then sends it through wxApi. The only
 * difference from the session handler is the scene.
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
 * Description: TimelineShareHandler
 * 朋友圈
 * </pre>
 */
class TimelineShareHandler (activity: ImageShareActivity) : Handler() {

    val activity = activity
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val bmp = msg.obj as Bitmap
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        // The bitmap is recycled only after the thumbnail has been scaled from it.
        bmp.recycle()
        msg.thumbData = bitmapToJpegBytes(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = activity.generateImageName()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline//分享至朋友圈
        // wxApi must be set before a message arrives, or the !! throws.
        BaseApplication.wxApi!!.sendReq(req)//向微信发送消息
    }
}
