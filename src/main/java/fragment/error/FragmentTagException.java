/*
 * Unchecked error whose message reports adding the fragment through a fragment tag into the given
 * container.
 */
package fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentException {
    public FragmentTagException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment "
                + fragment + " to container " + container);
    }

}
