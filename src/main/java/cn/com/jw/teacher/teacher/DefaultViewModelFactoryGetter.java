/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function;
 * ViewModelLazy calls it only on first access, and the factory then builds the TeacherModel.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {

    // ==================== Fields ====================

    public final ComponentActivity activity;

    // ==================== Constructor ====================

    public DefaultViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    // ==================== Methods ====================

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException naming the expression if the activity returns no factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
