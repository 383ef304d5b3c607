/*
 * One helper gathers permission names into its list in call order, and every request sends that
 * whole list to XXPermissions.with(context). There are two request overloads. One passes
 * XXPermissions' callback through unchanged. The other wraps the app's OnPermissionCallback, so
 * that only a full grant or a denial reaches it.
 */
package app.permission;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks for runtime permissions through XXPermissions: collect the permissions (permission, add,
 * addPermission, addPermissionGroups), then request with a callback. The static checks and the
 * settings page are XXPermissions' own.
 */
public final class PermissionHelper {
    public final Context context;
    /**
     * This list is never cleared. A second request on the same helper asks again for everything
     * added so far, and a name added twice stays in the list twice.
     */
    public final List<String> permissions = new ArrayList<>();

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * Uses Arrays.asList of the varargs, so names are appended in the order given.
     */
    public PermissionHelper permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionHelper add(String permission) {
        return permission(permission);
    }

    public PermissionHelper addPermission(String permission) {
        return permission(permission);
    }

    /** Asks for every permission of each group. */
    public PermissionHelper addPermissionGroups(String[][] groups) {
        // Groups are flattened in order: {{A, B}, {C}} adds A, B, C.
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public void request(com.hjq.permissions.OnPermissionCallback callback) {
        XXPermissions.with(context).permission(permissions).request(callback);
    }

    /** Requests with the callback (the name some screens use for {@link #request}). */
    public void setCallback(com.hjq.permissions.OnPermissionCallback callback) {
        // Starts the request at once; the callback is not stored.
        request(callback);
    }

    /** Requests and reports once: all granted, or the refused ones and those refused for good. */
    public void request(OnPermissionCallback callback) {
        request(new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant is followed by onDenied, which reports it.
                if (all) {
                    // On full success both sets are empty.
                    callback.onPermissionResult(true, new LinkedHashSet<>(), new LinkedHashSet<>());
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // Copied into a LinkedHashSet, which keeps the order and collapses duplicates.
                Set<String> deniedSet = new LinkedHashSet<>(denied);
                // Either every denied permission counts as refused for good, or none does. With
                // never true and [A, B], denied is {A, B} and forever is {A, B}.
                Set<String> forever = never ? new LinkedHashSet<>(denied) : new LinkedHashSet<>();
                callback.onPermissionResult(false, deniedSet, forever);
            }
        });
    }

    /**
     * isGranted, hasPermission and checkPermission all go straight to XXPermissions.isGranted, so
     * they give the same answer.
     */
    public static boolean isGranted(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static boolean checkPermission(Context context, String permission) {
        return XXPermissions.isGranted(context, permission);
    }

    /** Opens the app's permission page of the system settings. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // startPermissionActivity, openSettings and openPermissionSettings all make this same
        // call.
        XXPermissions.startPermissionActivity(context, permissions);
    }

    public static void openSettings(Context context, List<String> permissions) {
        XXPermissions.startPermissionActivity(context, permissions);
    }

    public static void openPermissionSettings(Context context, List<String> permissions) {
        XXPermissions.startPermissionActivity(context, permissions);
    }

    /**
     * A request's answer in one call: whether all were granted, the refused permissions and those
     * refused for good.
     */
    public interface OnPermissionCallback {
        void onPermissionResult(boolean allGranted, Set<String> denied, Set<String> denyForever);
    }
}
