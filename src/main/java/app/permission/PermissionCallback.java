/*
 * Every method has a default, so an implementation that overrides nothing ignores both answers.
 */
package app.permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * The answer to a {@link PermissionHelper} request. Screens implement either onGranted/onDenied
 * (XXPermissions' names) or onPermissionGranted/onPermissionDenied; the first pair hands over to
 * the second, so each screen overrides only the pair it uses.
 */
public interface PermissionCallback extends OnPermissionCallback {

    /**
     * Passes both arguments on unchanged. A screen that overrides onGranted itself stops
     * onPermissionGranted from being called.
     */
    @Override
    default void onGranted(List<String> permissions, boolean all) {
        onPermissionGranted(permissions, all);
    }

    /**
     * Same hand-over for refusals; overriding onDenied bypasses onPermissionDenied.
     */
    @Override
    default void onDenied(List<String> permissions, boolean never) {
        onPermissionDenied(permissions, never);
    }

    /** Some (all = every one asked for) permissions are granted. */
    default void onPermissionGranted(List<String> permissions, boolean all) {
    }

    /** Some permissions were refused; never = the user chose not to be asked again. */
    default void onPermissionDenied(List<String> permissions, boolean never) {
    }
}
