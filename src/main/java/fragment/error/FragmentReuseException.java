/*
 * Unchecked error for reusing a fragment; its message names the fragment and its previous ID.
 */
package fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentReuseException extends FragmentException {
    public FragmentReuseException(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with "
                + "previous ID " + previousFragmentId);
    }

}
