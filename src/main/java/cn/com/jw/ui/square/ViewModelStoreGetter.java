package cn.com.jw.ui.square;

import androidx.fragment.app.p_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's view model store, which gives activity scope to the view model built with
 * it.
 */
public final class ViewModelStoreGetter extends g_2 implements a_2 {
    public final p_2 fragment;

    @Override
    public final Object a() {
        return androidx.fragment.app.a_2.e(this.fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreGetter(p_2 fragment) {
        super(0);
        this.fragment = fragment;
   }

}
