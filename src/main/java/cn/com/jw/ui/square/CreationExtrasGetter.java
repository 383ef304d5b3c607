package cn.com.jw.ui.square;

import androidx.fragment.app.p_2;

import app.parentui.c0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends g_2 implements a_2 {
    public final p_2 fragment;

    @Override
    public final Object a() {
        // Supplies the activity's default creation extras to the view model lookup, keeping it in
        // activity scope.
        return c0_2.b(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public CreationExtrasGetter(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

}
