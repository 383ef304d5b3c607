/*
 * Reacts to an XXPermissions result for the demand screen by showing toasts, opening the system
 * permission page when needed, and closing the activity's dialog.
 */
package app.parentui;

import android.app.Dialog;

import cn.com.jw.teacher.parent.ParentPubDemandActivity;

import java.util.List;

public final class PubDemandPermissionListener implements com.hjq.permissions.OnPermissionCallback {
    public final ParentPubDemandActivity activity;

    @Override
    public final void onGranted(List<String> list, boolean z) {
        // z is XXPermissions' all-granted flag. On a partial grant this shows a toast and returns,
        // leaving the dialog showing.
        if (!z) {
            activity.showToast("\u83b7\u53d6\u90e8\u5206\u6743\u9650\u6210\u529f\uff0c\u4f46\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88");
            return;
        }
        Dialog permissionDialog = activity.dialog;
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public final void onDenied(List<String> list, boolean z) {
        // z is true for a permanent denial, where the system no longer prompts, so the user is
        // sent to the permission settings page. Both denial paths then dismiss the dialog.
        if (z) {
            activity.showToast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b58\u50a8\u6743\u9650");
            com.hjq.permissions.XXPermissions.startPermissionActivity(activity.context, list);
        } else {
            activity.showToast("\u83b7\u53d6\u5b9a\u4f4d\u8bfb\u53d6\u6743\u9650\u5931\u8d25");
        }
        Dialog permissionDialog = activity.dialog;
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    public PubDemandPermissionListener(ParentPubDemandActivity activity) {
        this.activity = activity;
    }
}
