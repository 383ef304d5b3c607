package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (com.github.getActivity, not served): OnPermissionCallback, the
 * answer to a permission request.
 */
public interface OnPermissionCallback {

    /** Some (all = every one asked for) permissions are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never = the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
