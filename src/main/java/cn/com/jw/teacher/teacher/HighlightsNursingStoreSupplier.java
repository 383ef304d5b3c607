/*
 * Zero-argument function giving the ViewModelStore of the held activity, so the NursingModel of
 * TeacherHighlightsActivity is kept in that activity's own store.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class HighlightsNursingStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public HighlightsNursingStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Fetched fresh on each invoke.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Null from the activity raises NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
