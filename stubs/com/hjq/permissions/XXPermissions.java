package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for XXPermissions (com.github.getActivity, not served): XXPermissions, asks for runtime
 * permissions through the platform's own dialog and reports which were granted or refused. A
 * refused permission whose rationale the platform no longer offers counts as "never ask again".
 * All-files access (MANAGE_EXTERNAL_STORAGE) is asked for on its settings page.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    /** All-files access (Android 11's MANAGE_EXTERNAL_STORAGE), which no runtime dialog grants. */
    static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Asks for every permission of each group. */
    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page of the system settings, where the user can grant them by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = PermissionUtils.getSmartPermissionIntent(context, permissions);
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        StartActivityManager.startActivity(context, intent);
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission asked for");
        }
        // No check is made here that the permissions are declared in the manifest, which the
        // library does in debug mode.
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("asking for permissions needs a ComponentActivity");
        }
        ComponentActivity host = (ComponentActivity) activity;
        if (permissions.contains(MANAGE_EXTERNAL_STORAGE) && !granted(host, MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All-files access is granted on its own settings page, not in the runtime dialog;
            // the runtime permissions are asked for once the user comes back from it.
            List<ActivityResultLauncher<Intent>> page = new ArrayList<>();
            page.add(host.getActivityResultRegistry().register(
                    "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        page.get(0).unregister();
                        requestRuntime(host, callback);
                    }));
            page.get(0).launch(PermissionUtils.getSmartPermissionIntent(host, permissions));
            return;
        }
        requestRuntime(host, callback);
    }

    /** Asks in the platform's dialog for those permissions that are asked for that way. */
    private void requestRuntime(ComponentActivity host, OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // Other special permissions, such as drawing over other apps, go to the runtime
                // dialog here, which never grants them; the library sends them to their settings
                // pages instead.
                runtime.add(permission);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before Android 11 all-files access is the plain storage permissions.
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (runtime.isEmpty() || isGranted(host, runtime)) {
            answer(host, new HashMap<>(), callback);
            return;
        }
        // Registered without a lifecycle so that it can be asked at any time; removed on the answer.
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(host.getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    answer(host, result, callback);
                }));
        launcher.get(0).launch(runtime.toArray(new String[0]));
    }

    private void answer(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = Boolean.TRUE.equals(result.get(permission))
                    || granted(activity, permission);
            (ok ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean never = false;
        for (String permission : denied) {
            // A settings page can always be shown again, so all-files access is never "never".
            if (!MANAGE_EXTERNAL_STORAGE.equals(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
            }
        }
        callback.onDenied(denied, never);
    }

    /** Whether this one permission is granted; all-files access is checked its own way. */
    private static boolean granted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
