/*
 * Supplies the activity's default view-model creation extras as a no-argument function, so
 * ViewModelLazy in TeacherEntryActivity reads them only when the view model is first created, not
 * at construction.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    // ==================== Fields ====================

    public final ComponentActivity activity;

    // ==================== Constructor ====================

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    // ==================== Methods ====================

    @Override
    public final Object invoke() {
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException naming the expression if the activity hands back null
        // extras.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
