/*
 * Handles the outcome of a permission request made for EmployerPubDemandActivity. Only a full
 * grant starts location through startLocation(); a partial grant or a denial just shows a toast,
 * and a permanent denial also passes the denied list to PermissionHelper.startPermissionActivity
 * with the activity's context.
 */
package app.nursing.demand;

import java.util.List;

import cn.com.jw.nursing.employer.EmployerPubDemandActivity;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

public final class LocationPermissionCallback implements PermissionCallback {
    public final EmployerPubDemandActivity activity;

    public LocationPermissionCallback(EmployerPubDemandActivity activity) {
        this.activity = activity;
    }

    @Override // permissions.PermissionCallback
    public final void onPermissionDenied(List<String> list, boolean never) {
        // The never flag picks the branch: true shows one toast and hands the list to
        // PermissionHelper, false shows another toast and does nothing more.
        if (never) {
            this.activity.showToast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b58\u50a8\u6743\u9650");
            PermissionHelper.startPermissionActivity(this.activity.context, list);
        } else {
            this.activity.showToast("\u83b7\u53d6\u5b9a\u4f4d\u8bfb\u53d6\u6743\u9650\u6210\u529f");
        }
    }

    @Override // permissions.PermissionCallback
    public final void onPermissionGranted(List<String> list, boolean allGranted) {
        // When allGranted is false, the method shows a toast and returns without starting
        // location.
        if (!allGranted) {
            this.activity.showToast("\u83b7\u53d6\u90e8\u5206\u6743\u9650\u6210\u529f\uff0c\u4f46\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88");
            return;
        }
        this.activity.startLocation();
    }
}
