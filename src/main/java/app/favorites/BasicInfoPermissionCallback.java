/*
 * Handles the location permission request for the basic-info screen. A full grant starts location
 * and closes the permission dialog. A partial grant or a denial clears the locating flag and shows
 * a toast.
 */
package app.favorites;

import cn.com.jw.ui.mine.BasicInfoActivity;

import java.util.List;

// 获取位置权限
public final class BasicInfoPermissionCallback implements com.hjq.permissions.OnPermissionCallback {
  public final BasicInfoActivity activity;

  public BasicInfoPermissionCallback(BasicInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGranted(List<String> list, boolean z) {
    // z is true only when every requested permission was granted; a partial grant leaves the
    // permission dialog open.
    if (!z) {
      activity.locating = false;
      activity.showToast("获取部分权限成功，但部分权限未正常授予");
    }
    else {
      activity.initLocation();
      if (activity.permissionDialog != null) {
        activity.permissionDialog.dismiss();
      }
    }
  }

  @Override
  public final void onDenied(List<String> list, boolean z) {
    activity.locating = false;
    // When z is true the denial is permanent, so the system permission page is opened for the
    // listed permissions.
    if (z) {
      activity.showToast("被永久拒绝授权，请手动授予存储权限");
      com.hjq.permissions.XXPermissions.startPermissionActivity(activity.context, list);
    }
    else {
      activity.showToast("获取定位读取权限失败");
    }
    if (activity.permissionDialog != null) {
      activity.permissionDialog.dismiss();
    }
  }
}
