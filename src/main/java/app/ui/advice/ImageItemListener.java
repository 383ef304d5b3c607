/*
 * Bridges taps in the feedback image grid to the storage-permission flow, reading the item list
 * and context from the AdviceActivity it holds.
 */
package app.ui.advice;

import app.dialog.ConfirmDialog;

import cn.com.jw.ui.setting.AdviceActivity;

import app.permission.PermissionHelper;

import photo.upload.ImageAdapter;

/**
 * Taps on the feedback screen's image grid. Only the "add" cell (an item whose isSection() is
 * true) reacts: like AdviceItemClickListener, it asks for storage permission (explaining first if
 * it is not granted yet), and the permission callback opens the picker.
 */
public final class ImageItemListener implements ImageAdapter.ImageClickListener {

    public final AdviceActivity activity;

    public ImageItemListener(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageClick(int position) {
        // Out-of-range positions and ordinary photo cells are ignored, so only the add cell can
        // start the flow.
        if (position < 0 || position >= activity.images.size() || !activity.images.get(position).isSection()) {
            return;
        }
        if (!PermissionHelper.isGranted(activity.context, "android.permission.READ_EXTERNAL_STORAGE")) {
            new ConfirmDialog(activity.context, "温馨提示", "获取您的存储权限，是为了向您提供图像更改服务。如不授权将无法为您提供该服务，但不影响使用其他功能", "去授权", "知道了", new StoragePermissionDialogListener(activity)).show();
        } else {
            // Already granted: the request still runs through PermissionHelper, so the picker
            // opens from PermissionCallback rather than from here.
            PermissionHelper permissionHelper = new PermissionHelper(activity);
            permissionHelper.permission("android.permission.READ_EXTERNAL_STORAGE");
            permissionHelper.request(new PermissionCallback(activity));
        }
    }
}
