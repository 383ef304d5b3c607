/*
 * Routes banner taps by jumpType to a browser, a WeChat mini program or an Activity named in JSON,
 * and dials phone numbers behind a permission explanation dialog. onAdvClick parses the tapped
 * image's parameter and hands off to openUrl, the WeChat API or startActivity. Calls go through
 * requestCall, which dials at once when CALL_PHONE is granted. Otherwise it shows a ConfirmDialog
 * whose CallPermissionCallback requests the permission. Most failures are caught and only logged,
 * so a bad entry does nothing visible.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import app.dialog.ConfirmDialog
import app.permission.PermissionHelper
import cn.com.jw.BaseApplication
import cn.com.jw.data.Image
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.json.JSONObject
import java.io.ByteArrayOutputStream

object Navigator {
    /**
     * 滚动条轮播图点击
     */
    fun onAdvClick(activity: Activity, i: Int, advList: ArrayList<Image>) {

        // The index is not range-checked, and an out-of-range i throws here, outside any try.
        val image = advList[i]
        if (TextUtils.isEmpty(image.jumpType)) return

        // Type "2" accepts either a bare address starting with "http", which also matches "https",
        // or a JSON object whose jumpUrl key holds the address; an empty parameter does nothing.
        if (image.jumpType == "2") {  //webView
            if (!TextUtils.isEmpty(image.parameter)) {
                if (image.parameter.startsWith("http")) {
                    openUrl(activity, image.parameter)
                }else {
                    try {
                        val json = JSONObject(image.parameter)
                        openUrl(activity, json.getString("jumpUrl"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (image.jumpType == "3") { //小程序
            try {
                // getString throws when a key is absent, so a missing pathName aborts the launch,
                // while an empty one only leaves req.path unset.
                val json = JSONObject(image.parameter)
                val path = json.getString("pathName")
                val username = json.getString("wxId")
                val req = WXLaunchMiniProgram.Req()
                req.userName = username
                if (!TextUtils.isEmpty(path)) {
                    req.path = path
                }
                req.miniprogramType = 0
                BaseApplication.wxApi.sendReq(req)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (image.jumpType == "4") {//打开Activity
            try {
                // Type "4" needs className plus a nested parameter string that ItemListParser
                // turns into key/value extras; an unknown class makes Class.forName throw, which
                // is caught.
                val json = JSONObject(image.parameter)
                val className = json.getString("className")
                val clzList = ItemListParser.parseItems(json.getString("parameter"))
                val intent = Intent(
                    activity,
                    Class.forName(className)
                )
                for (item in clzList) {
                    intent.putExtra(item.key, item.value)
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openUrl(context: Context, url: String) {
        // Any failure to start the implicit VIEW intent is caught and only logged, for example
        // when no app can handle the URL.
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isOutsideChina(latitude: Double, longitude: Double): Boolean {
        // Tests a rectangle, not the border: latitude 39.9 and longitude 116.4 lie inside and give
        // false, and so does any point inside the box but beyond the border.
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        // Check if the user is logged in
        val prefs = PrefsStore.getInstance()
        // The stored value defaults to false, and the cast throws if the key holds something other
        // than a Boolean.
        return prefs.get("login_state", false) as Boolean
    }

    /**
     * 拨打默认电话
     */
    @JvmStatic
    fun callDefaultPhone(context: Context) {
        // instance!! throws if the application instance has not been set.
        requestCall(context, BaseApplication.instance!!.tel)
    }

    /**
     * 联系客服: the service line is the default phone number.
     */
    @JvmStatic
    fun contactService(context: Context) {
        callDefaultPhone(context)
    }

    fun requestCall(context: Context, tel: String) {
        // When the permission is missing, dialing waits on the dialog's callback rather than
        // happening here.
        val hasPermission = PermissionHelper.checkPermission(context, Manifest.permission.CALL_PHONE)
        if (!hasPermission) {
            val permissionRemind = "用于唤起拨打电话界面"
            ConfirmDialog(context, "拨打权限使用说明", permissionRemind, "去授权", "取消",
                CallPermissionCallback(context, tel)
            ).show()
        } else {
            dialNumber(context, tel)
        }
    }

    fun dialNumber(context: Context, tel: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call.
            // Some callers already pass "tel:..."; it is not prefixed twice.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(if (tel.startsWith("tel:")) tel else "tel:$tel"))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.toString()
        }
    }


    @JvmStatic
    fun call(context: Context, tel: String) {
        requestCall(context, tel)
    }

    /**
     * 图片bitmap转换成byte[]
     */
    @JvmStatic
    fun bitmapToJpegBytes(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        // JPEG quality is fixed at 50, and the bitmap is recycled here, so callers must not draw
        // or reuse it afterwards.
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, output)
        bmp.recycle()
        var result: ByteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    class CallPermissionCallback(private val context: Context, private val tel: String): ConfirmDialog.ConfirmListener {
        override fun onConfirm() {

        }

        /**
         * The permission request is made from onCancel, and onConfirm does nothing; on grant,
         * DialPermissionCallback receives the same number.
         */
        override fun onCancel() {
            val permissionHelper = PermissionHelper(context)
            permissionHelper.addPermission(Manifest.permission.CALL_PHONE)
            permissionHelper.request(DialPermissionCallback(context, tel))
        }
    }
}
