/*
 * Supplies the host activity's default CreationExtras to FavoritesFragment's NursingModel lazy;
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.favorites;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FavoritesFragment$NursingExtrasOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FavoritesFragment$NursingExtrasOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
