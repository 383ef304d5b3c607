/*
 * Listens to a confirm dialog for ImageShareActivity: its cancel action requests the
 * MANAGE_EXTERNAL_STORAGE permission, with ImageSharePermissionCallback handling the result, and
 * its confirm action does nothing.
 */
package app.home;

import cn.com.jw.ui.home.ImageShareActivity;

import app.dialog.ConfirmDialog;

import java.util.Objects;

public final class ImageSharePermissionRequester implements ConfirmDialog.ConfirmListener {
    public final ImageShareActivity activity;

    public ImageSharePermissionRequester(ImageShareActivity imageShareActivity) {
        this.activity = imageShareActivity;
    }

    @Override
    public final void onCancel() {
        ImageShareActivity imageShareActivity = this.activity;
        // Throws NullPointerException if the constructor was given null, before any request is
        // built.
        Objects.requireNonNull(imageShareActivity);
        com.hjq.permissions.XXPermissions permissionRequest = com.hjq.permissions.XXPermissions.with(imageShareActivity);
        permissionRequest.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissionRequest.request(new ImageSharePermissionCallback(imageShareActivity));
    }

    @Override
    public final void onConfirm() {
    }
}
