/*
 * Reacts to the outcome of a call-permission request for one phone number. A full grant opens the
 * dialer with the number filled in. A partial grant or an ordinary denial only shows a toast. A
 * permanent denial shows a toast and sends the user to permission settings, through
 * PermissionHelper when context leads to an Activity, or otherwise by starting a settings intent
 * directly.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.dialog.ToastUtil;

import com.hjq.permissions.StartActivityManager;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import com.hjq.permissions.PermissionUtils;

public final class DialPermissionCallback implements PermissionCallback {

    public final Context context;
    public final String phone;

    @Override
    public void onGranted(List<String> permissionsGranted, boolean all) {
        if (all) {
            try {
                Uri uri = Uri.parse("tel:" + phone);
                // ACTION_DIAL only opens the dialer with the number filled in. Any exception
                // thrown while starting it is caught and dropped.
                context.startActivity(new Intent("android.intent.action.DIAL", uri));
            } catch (Exception e) {
                e.toString();
            }
        } else ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予");
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, boolean never) {
        if (never) {
            ToastUtil.showToast("被永久拒绝授权，请手动授予拨打权限");
            Activity activity = PermissionUtils.findActivity(context);
            if (activity != null) {
                PermissionHelper.openPermissionSettings(activity, permissionsDeniedForever);
            } else {
                Intent intent = PermissionUtils.getSmartPermissionIntent(context, permissionsDeniedForever);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                StartActivityManager.startActivity(new StartActivityManager.StartActivityDelegateContextImpl(context), intent);
            }
        } else {
            ToastUtil.showToast("获取拨打权限失败");
        }
    }

    public DialPermissionCallback(Context ctx, String p) {
        this.context = ctx;
        this.phone = p;
    }
}
