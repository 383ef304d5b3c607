/*
 * Zero-argument function that gives ViewModelLazy the activity's ViewModelStore. The store holds
 * the TeacherModel instance that StudentSourceDetailActivity reuses.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TeacherStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Runs only when the lazy is first resolved, so the store is read after the activity is
        // attached.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
