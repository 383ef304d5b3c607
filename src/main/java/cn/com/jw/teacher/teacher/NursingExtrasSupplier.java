/*
 * Zero-argument function returning the held activity's default CreationExtras, the extras producer
 * for the NursingModel ViewModelLazy in TeacherFeaturesActivity.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class NursingExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NursingExtrasSupplier(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException naming the expression if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
