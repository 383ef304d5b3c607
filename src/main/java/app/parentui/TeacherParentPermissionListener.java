/*
 * Handles a permission result for TeacherListFragment. A full grant takes the application's
 * LocationHelper, registers the fragment's location listener on it and starts it. A denial shows a
 * toast, may open the permission settings page, and starts a list refresh. Every path except a
 * partial grant closes loadingDialog.
 */
package app.parentui;

import android.app.Dialog;

import cn.com.jw.BaseApplication;
import cn.com.jw.teacher.parent.TeacherListFragment;
import app.core.LocationHelper;
import app.dialog.ToastUtil;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class TeacherParentPermissionListener implements PermissionCallback {
    public final TeacherListFragment activity;

    @Override
    public final void onPermissionGranted(List<String> list, boolean z) {
        if (!z) {
            // requireActivity() throws IllegalStateException if the fragment is detached, so the
            // toast only shows while it is attached. On this partial-grant path the dialog stays
            // open.
            activity.requireActivity();
            ToastUtil.showToast("\u83b7\u53d6\u90e8\u5206\u6743\u9650\u6210\u529f\uff0c\u4f46\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88");
            return;
        }
        TeacherListFragment fragment = activity;
        BaseApplication application = BaseApplication.instance;
        LocationHelper locationHelper = application.locationHelper;
        // locationClient is assigned even when the application has no helper, which leaves it null
        // in that case.
        fragment.locationClient = locationHelper;
        if (locationHelper != null) {
            locationHelper.registerListener(fragment.locationListener);
            // Re-applies the helper's current option before starting it.
            fragment.locationClient.setOption(fragment.locationClient.getOption());
            fragment.locationClient.start();
        }
        Dialog permissionDialog = activity.loadingDialog;
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public final void onPermissionDenied(List<String> list, boolean z) {
        if (z) {
            activity.requireActivity();
            ToastUtil.showToast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b9a\u4f4d\u6743\u9650");
            PermissionHelper.startPermissionActivity(activity.requireActivity(), list);
        } else {
            activity.requireActivity();
            ToastUtil.showToast("\u83b7\u53d6\u5b9a\u4f4d\u8bfb\u53d6\u6743\u9650\u5931\u8d25");
        }
        // The refresh starts on both denial paths; the grant path does not call it here.
        activity.binding.refreshLayout.autoRefresh();
        Dialog permissionDialog = activity.loadingDialog;
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    public TeacherParentPermissionListener(TeacherListFragment activity) {
        this.activity = activity;
    }
}
