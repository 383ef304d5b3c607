package cn.com.jw.ui.square;

import androidx.fragment.app.p_2;

import c3.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends g_2 implements a_2 {
    public final p_2 fragment;

    @Override
    public final Object a() {
        // Supplies the activity's default factory, which creates the shared view model on first
        // request.
        return e_2.e(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryGetter(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

}
