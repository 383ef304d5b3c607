package app.teacher;

import app.core.ImageLoader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.permission.PermissionHelper;
import com.hjq.permissions.OnPermissionCallback;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

import java.util.List;

/**
 * 权限回调
 */
public final class TeacherBasicInfoPermissionListener implements OnPermissionCallback {

    public final TeacherBasicInfoActivity activity;

    public TeacherBasicInfoPermissionListener(TeacherBasicInfoActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onGranted(List<String> list, boolean allGranted) {
        TeacherBasicInfoActivity these = activity;
        if (!allGranted) {
            these.showToast("获取部分权限成功，但部分权限未正常授予");
            return;
        }
        PictureSelectionModel request = new PictureSelectionModel(PictureSelector.create(these), 2);

        // Flags on the selection request's settings are set before the image engine and the result
        // listener are attached.
        // (request.a.f0 = true: a PictureSelector setting with no known name, left out; see left-out-cases.md)
        request.getConfig().isCamera = false;
        request.imageEngine(ImageLoader.getInstance());
        // The picked video comes back to the activity's onActivityResult, which checks it.
        request.forResult(these.videoRequestCode);
    }

    @Override
    public final void onDenied(List<String> list, boolean permanentlyDenied) {
        TeacherBasicInfoActivity these = activity;
        // Permanently denied permissions cannot be requested again, so the user is sent to grant
        // them by hand.
        if (permanentlyDenied) {
            these.showToast("被永久拒绝授权，请手动授予存储和相机权限");
            PermissionHelper.startPermissionActivity(these.context, list);
            return;
        }
        these.showToast("获取存储读取权限失败");
    }
}
