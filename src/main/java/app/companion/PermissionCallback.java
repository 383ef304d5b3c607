/*
 * Handles the storage and camera permission result for the companion style screen. When all
 * permissions are granted, it dismisses the tip dialog and opens the picture selector with the
 * shared image loader and a MediaSelectCallback. The picker does not open if images already holds
 * 10 or more entries. Partial grants and denials only show a toast, and a permanent denial also
 * opens the permission settings page.
 */
package app.companion;

import android.app.Dialog;

import cn.com.jw.nursing.companion.CompanionStyleActivity;
import app.core.ImageLoader;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import java.util.List;
import java.util.Objects;

public final class PermissionCallback implements OnPermissionCallback {
    public final CompanionStyleActivity activity;

    public PermissionCallback(CompanionStyleActivity a) {
        this.activity = a;
    }

    @Override
    public final void onGranted(List<String> permissionsGranted, boolean allGranted) {
        CompanionStyleActivity a = this.activity;
        // A partial grant returns before the tip dialog is dismissed, so that dialog stays on
        // screen.
        if (!allGranted) {
            a.showToast("获取部分权限成功，但部分权限未正常授予");
            return;
        }
        Dialog dialog = a.tipDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Once images reaches 10 or more entries, the call stops here and the picker is never
        // opened.
        if (a.images.size() >= 10) {
            a.showToast("最多可上传九张");
            return;
        }
        CompanionStyleActivity a2 = this.activity;
        Objects.requireNonNull(a2);
        PictureSelector selector = PictureSelector.create(a2);
        PictureSelectionModel selection = new PictureSelectionModel(selector, 1);
        selection.imageEngine(ImageLoader.getInstance());
        selection.forResult(new MediaSelectCallback(a2));
    }

    @Override
    public final void onDenied(List<String> permissionsDenied, boolean neverAskAgain) {
        CompanionStyleActivity a = this.activity;
        if (neverAskAgain) {
            a.showToast("被永久拒绝授权，请手动授予存储权限");
            XXPermissions.startPermissionActivity(a.context, permissionsDenied);
        } else {
            a.showToast("获取存储读取权限失败");
        }
        // The tip dialog is dismissed after either denial path, and a null dialog is skipped.
        Dialog dialog = this.activity.tipDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
