/*
 * Zero-argument function returning the held activity's ViewModelStore, so
 * TeacherFeaturesActivity's NursingModel is kept in that activity's own store.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class NursingStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NursingStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Read fresh on each invoke, not cached.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store fails with NullPointerException naming the expression.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
