/*
 * Returns the wrapped activity's ViewModelStore when invoked, as a zero-argument function for lazy
 * ViewModel lookup. The store is read on each call, so invoking it before the activity is attached
 * to its application fails.
 */
package cn.com.jw.teacher.parent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
