/*
 * Handles the storage-permission result for the personal-style screen. When every requested
 * permission is granted, it closes the activity's two-line dialog and, unless the image list is
 * full, opens a PictureSelector gallery picker whose result goes to
 * PersonalStylePickResultCallback. A partial grant only shows a toast. A denial shows a toast and
 * closes the dialog, and a permanent denial also opens the permission page for the denied
 * permissions.
 */
package app.teacher;

import android.app.Dialog;

import cn.com.jw.teacher.teacher.PersonalStyleActivity;

import java.util.List;
import app.core.ImageLoader;
import com.hjq.permissions.OnPermissionCallback;
import app.permission.PermissionHelper;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

public final class PersonalStylePermissionCallback implements OnPermissionCallback {

    public final PersonalStyleActivity activity;

    @Override
    public void onGranted(List<String> permissionsGranted, boolean isAll) {
        // isAll is false when only some permissions were granted; in that case no picker opens and
        // only the warning toast below is shown.
        if(isAll) {
            if(this.activity.twoLineDialog != null) {
                Dialog dialog = this.activity.twoLineDialog;
                dialog.dismiss();
            }

            // Ten entries in images stops the picker. The count includes the last entry, which
            // PersonalStylePickResultCallback removes before it appends the picks.
            if(this.activity.images.size() >= 10) {
                this.activity.showToast("最多可上传九张");
                return;
            }
            
            PersonalStyleActivity activity = this.activity;
            PictureSelector selector = PictureSelector.create(activity);
            PictureSelectionModel request = new PictureSelectionModel(selector, 1);
            // Camera capture is off, so only images already on the device can be chosen.
            request.isCamera(false);
            request.imageEngine(ImageLoader.getInstance());
            request.forResult(new PersonalStylePickResultCallback(activity));
            return;
        }

        this.activity.showToast("获取部分权限成功，但部分权限未正常授予");
    }

    @Override
    public void onDenied(List<String> permissionsDenied, boolean isPermanentlyDenied) {
        // A permanently denied permission cannot be requested again from the app, so the user is
        // sent to the page where it can be granted by hand.
        if(isPermanentlyDenied) {
            this.activity.showToast("被永久拒绝授权，请手动授予存储权限");
            PermissionHelper.startPermissionActivity(this.activity.mContext, permissionsDenied);
        } else {
            this.activity.showToast("获取存储读取权限失败");
        }

        // The dialog is closed on both denial paths, after the toast.
        if(this.activity.twoLineDialog != null) {
            Dialog dialog = this.activity.twoLineDialog;
            dialog.dismiss();
        }

    }

    public PersonalStylePermissionCallback(PersonalStyleActivity activity) {
        this.activity = activity;
    }
}
