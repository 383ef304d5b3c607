/*
 * Supplies the activity's ViewModelStore as a no-argument function for ViewModelLazy;
 * ComponentActivity refuses to hand out its store before it is attached to its application, so
 * deferring this call to first access matters.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    // ==================== Fields ====================

    public final ComponentActivity activity;

    // ==================== Constructor ====================

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    // ==================== Methods ====================

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Throws a NullPointerException naming the expression if no store is returned.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
