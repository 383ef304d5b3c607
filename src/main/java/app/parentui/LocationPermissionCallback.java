/*
 * Handles the outcome of CourseHomeFragment's location permission request. Both outcomes first
 * dismiss the fragment's permission dialog if one is set. A full grant starts location updates
 * through the application's shared LocationHelper. A partial grant or a denial only informs the
 * user, and a denial also puts the selected city name in the location label.
 */
package app.parentui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import cn.com.jw.BaseApplication;

import app.dialog.ToastUtil;
import app.binding.FragmentBinding;

import java.util.List;
import java.util.Objects;

import app.core.LocationHelper;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;
public final class LocationPermissionCallback implements PermissionCallback {
    public final CourseHomeFragment host;

    @Override
    public final void onPermissionGranted(List<String> list, boolean allow) {
        Dialog dialog = host.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // allow false means only part of the permissions were granted: the user gets a toast and
        // location is not started.
        if (!allow) {
            host.getActivity();
            ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予");
            return;
        }
        CourseHomeFragment fragment = host;
        Objects.requireNonNull(fragment);
        BaseApplication.AppConfig appConfig = BaseApplication.appConfig;
        BaseApplication baseApplication = BaseApplication.instance;
        Intrinsics.checkNotNull(baseApplication);
        // Takes the helper from BaseApplication.instance, which must be non-null or checkNotNull
        // throws, and stores it on the fragment.
        fragment.locationClient = baseApplication.locationHelper;
        LocationHelper locationHelper = fragment.locationClient;
        // Registers the fragment's listener, sets the helper's option to its own current option
        // and starts it; a null helper skips all three.
        if (locationHelper != null) {
            locationHelper.registerListener(fragment.locationListener);
            LocationHelper locationHelper2 = fragment.locationClient;
            Intrinsics.checkNotNull(locationHelper2);
            LocationHelper locationHelper3 = fragment.locationClient;
            Intrinsics.checkNotNull(locationHelper3);
            locationHelper2.setOption(locationHelper3.getOption());
            LocationHelper locationHelper4 = fragment.locationClient;
            Intrinsics.checkNotNull(locationHelper4);
            locationHelper4.start();
        }
    }

    @Override
    public final void onPermissionDenied(List<String> list, boolean never) {
        Dialog dialog = host.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        CourseHomeFragment fragment = host;
        FragmentBinding fragmentBinding = fragment.binding;
        if (fragmentBinding != null) {
            // The label shows the previously selected city name in place of a located one.
            fragmentBinding.tvLocation.setText(fragment.getSelectedCityName());
            // never true means the denial is permanent, so besides the toast the denied list is
            // handed to PermissionHelper.startPermissionActivity. That step needs the fragment to
            // still have an activity, since checkNotNull throws otherwise.
            if (never) {
                host.getActivity();
                ToastUtil.showToast("被永久拒绝授权，请手动授予定位权限");
                FragmentActivity activity = host.getActivity();
                Intrinsics.checkNotNull(activity);
                PermissionHelper.startPermissionActivity(activity, list);
            } else {
                host.getActivity();
                ToastUtil.showToast("获取定位读取权限失败");
            }
        } else {
            // A missing binding throws UninitializedPropertyAccessException; the throw null after
            // it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public LocationPermissionCallback(CourseHomeFragment courseHomeFragment) {
        this.host = courseHomeFragment;
    }
}
