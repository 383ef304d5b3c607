/*
 * Listener for the storage notice dialog. onCancel requests READ_EXTERNAL_STORAGE, with
 * PermissionCallback handling the result, while onConfirm does nothing.
 */
package app.ui.advice;

import cn.com.jw.ui.setting.AdviceActivity;

import java.util.Objects;

import app.dialog.ConfirmDialog;

import app.permission.PermissionHelper;

public final class StoragePermissionDialogListener implements ConfirmDialog.ConfirmListener {

    @Override
    public final void onCancel() {
        AdviceActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Builds the same request that AdviceItemClickListener makes when the permission is
        // already granted.
        PermissionHelper util = new PermissionHelper(activity);
        util.permission("android.permission.READ_EXTERNAL_STORAGE");
        util.request(new PermissionCallback(activity));
    }

    public StoragePermissionDialogListener(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
    }

    public final AdviceActivity activity;
}
