/*
 * Zero-argument function that gives ViewModelLazy the activity's default creation extras, read
 * fresh on each call. StudentSourceDetailActivity pairs it with TeacherStoreProvider and
 * TeacherFactoryProvider to resolve its TeacherModel.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TeacherExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException if the activity returns null rather than handing null to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
