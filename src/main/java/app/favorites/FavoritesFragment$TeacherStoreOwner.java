/*
 * Returns the host activity's ViewModelStore for FavoritesFragment's TeacherModel, so that model
 * is scoped to the activity rather than the fragment.
 */
package app.favorites;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FavoritesFragment$TeacherStoreOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FavoritesFragment$TeacherStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
