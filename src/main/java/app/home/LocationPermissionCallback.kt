/*
 * Handles the result of a location permission request for LocationListActivity. When every
 * permission is granted, it prepares the activity, gives it the application's shared location
 * helper as its client, registers the activity's listener and starts locating. A partial grant or
 * a denial only shows a toast, and a permanent denial also opens the permission settings.
 */
package app.home

import app.permission.PermissionCallback
import app.permission.PermissionHelper
import cn.com.jw.BaseApplication
import cn.com.jw.ui.home.LocationListActivity

class LocationPermissionCallback(val activity: LocationListActivity) : PermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (!allGranted) {
            activity.showToast("获取部分权限成功，但部分权限未正常授予")
            return
        } else {
            activity?.prepareLocation(activity?.context, "")

            val app = activity?.application as BaseApplication
            // The client is taken from the BaseApplication instance, so the activity's application
            // must be of that type or the cast above throws.
            activity?.locationClient = app.locationHelper

            val client = activity?.locationClient
            if (null != client) {
                client.registerListener(activity?.locationListener)
                // Passes the client's own current option back to it before start.
                client.setOption(client.getOption())
                // 开始定位
                client.start()
            }
            activity.loadingDialog?.dismiss()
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
        activity.loadingDialog?.dismiss()
    }
}
