/*
 * Unchecked error for setting a fragment's user visible hint; the message includes the requested
 * boolean.
 */
package fragment.error;

import androidx.fragment.app.Fragment;

public final class UserVisibleHintException extends FragmentException {
    public UserVisibleHintException(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser
                + " for fragment " + fragment);
    }

}
