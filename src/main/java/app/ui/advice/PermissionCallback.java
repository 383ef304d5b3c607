/*
 * Handles the storage permission result for the advice screen. A full grant opens the image
 * picker, a partial grant or a plain denial only shows a toast, and a permanent denial also opens
 * the permission settings.
 */
package app.ui.advice;

import cn.com.jw.ui.setting.AdviceActivity;

import java.util.List;
import java.util.Objects;

import app.core.ImageLoader;

import app.permission.PermissionHelper;
import com.hjq.permissions.OnPermissionCallback;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.PictureSelectionModel;

public final class PermissionCallback implements OnPermissionCallback {

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        if (!all) {
            this.activity.showToast("获取部分权限成功，但部分权限未正常授予");
            return;
        }
        // The picker opens only while images holds fewer than 4 entries. It has the camera option
        // turned off, uses ImageLoader as its image engine, and sends the picks to
        // MediaResultCallback.
        if (this.activity.images.size() < 4) {
            AdviceActivity adviceActivity = this.activity;
            Objects.requireNonNull(adviceActivity);
            PictureSelectionModel request = new PictureSelectionModel(PictureSelector.create(adviceActivity), 1);
            request.getConfig().isCamera = false;
            request.imageEngine(ImageLoader.getInstance());
            request.forResult(new MediaResultCallback(adviceActivity));
        } else {
            this.activity.showToast("最多可上传三张");
        }
    }

    @Override
    public final void onDenied(List<String> permissions, boolean never) {
        // never marks a permanent denial; the denied permissions are passed on to openSettings.
        if (never) {
            this.activity.showToast("被永久拒绝授权，请手动授予存储权限");
            PermissionHelper.openSettings(this.activity.context, permissions);
        } else
            this.activity.showToast("获取存储读取权限成功");
    }

    public PermissionCallback(AdviceActivity activity) {
        this.activity = activity;
    }

    public final AdviceActivity activity;
}
