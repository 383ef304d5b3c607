/*
 * Returns the host activity's ViewModelStore when invoked, which scopes any ViewModel looked up
 * through it to the activity rather than the fragment.
 */
package cn.com.jw.ui.square;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
   }

}
