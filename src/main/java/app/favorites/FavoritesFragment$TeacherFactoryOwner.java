/*
 * Supplies the host activity's default ViewModelProvider.Factory to FavoritesFragment's
 * TeacherModel lazy; requireActivity throws IllegalStateException when the fragment is unattached.
 */
package app.favorites;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FavoritesFragment$TeacherFactoryOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FavoritesFragment$TeacherFactoryOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
