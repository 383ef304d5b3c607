/*
 * Handles the result of a location permission request for NearByActivity. On a full grant it wires
 * the application's location helper into the activity, registers the activity's listener, starts
 * locating and closes the permission dialog. On a denial it shows a toast, opens the settings if
 * the user will not be asked again, closes the dialog and posts an EventBus event.
 */
package app.home

import app.permission.PermissionCallback
import app.permission.PermissionHelper
import cn.com.jw.BaseApplication
import cn.com.jw.data.Event
import cn.com.jw.ui.home.NearByActivity
import org.greenrobot.eventbus.EventBus

class NearByPermissionCallback(val activity: NearByActivity) : PermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (!allGranted) {
            activity.showToast("获取部分权限成功，但部分权限未正常授予")
            return
        } else {
            activity?.prepareLocation(activity?.context, "")

            val app = activity?.application as BaseApplication
            // The client comes from the shared BaseApplication, so a cast failure here stops the
            // grant path.
            activity?.locationClient = app.locationHelper

            val client = activity?.locationClient
            if (null != client) {
                client.registerListener(activity?.locationListener)
                client.setOption(client.getOption())
                // 开始定位
                client.start()
            }

            activity.permissionDialog?.dismiss()
        }
    }

    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            activity.showToast("被永久拒绝授权，请手动授予定位权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            PermissionHelper.openSettings(activity.context, permissions)
        } else {
            activity.showToast("获取定位读取权限失败")
        }
        activity.permissionDialog?.dismiss()
        // Only the denial path posts this event, on the default bus, carrying the activity's tag
        // and 0.
        EventBus.getDefault().post(Event("", activity.tag, 0))
    }
}
