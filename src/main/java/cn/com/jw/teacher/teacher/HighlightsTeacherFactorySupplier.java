/*
 * Zero-argument function returning the held activity's default ViewModelProvider.Factory;
 * TeacherHighlightsActivity uses it as the factory producer for its TeacherModel lazy.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class HighlightsTeacherFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public HighlightsTeacherFactorySupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Asked on each invoke, so the factory always comes from the activity's current default.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // NullPointerException if the activity hands back null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
