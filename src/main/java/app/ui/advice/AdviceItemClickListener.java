/*
 * Handles taps in the advice image list. Only items whose isSection() is true start the flow:
 * without READ_EXTERNAL_STORAGE a dialog explains the access first, and otherwise the permission
 * is requested through PermissionHelper, with PermissionCallback opening the picker.
 */
package app.ui.advice;

import android.view.View;

import cn.com.jw.data.Image;
import cn.com.jw.ui.setting.AdviceActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.ConfirmDialog;

import app.permission.PermissionHelper;

import app.adapter.ItemAdapter;

public final class AdviceItemClickListener implements ItemAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        AdviceActivity adviceActivity = this.activity;
        Intrinsics.checkNotNullParameter(adviceActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        if (!(((Image) adapter.getItems().get(position)).isSection())) {
            return;
        }
        if (!PermissionHelper.isGranted(adviceActivity.context, "android.permission.READ_EXTERNAL_STORAGE")) {
            // The request is made from the dialog's onCancel in StoragePermissionDialogListener;
            // its onConfirm does nothing.
            new ConfirmDialog(adviceActivity.context, "温馨提示", "获取您的存储权限，是为了向您提供图像更改服务。如不授权将无法为您提供该服务，但不影响使用其他功能", "去授权", "知道了", new StoragePermissionDialogListener(adviceActivity)).show();
        } else {
            PermissionHelper permissionHelper = new PermissionHelper(adviceActivity);
            permissionHelper.permission("android.permission.READ_EXTERNAL_STORAGE");
            permissionHelper.request(new PermissionCallback(adviceActivity));
        }
    }

    public AdviceItemClickListener(AdviceActivity activity) {
        this.activity = activity;
    }

    public final AdviceActivity activity;
}
