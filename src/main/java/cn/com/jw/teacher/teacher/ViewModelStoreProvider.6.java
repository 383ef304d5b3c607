/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function whose invoke returns the activity's
 * ViewModelStore, where view models scoped to that activity are kept. A null store fails the
 * not-null check, which names the expression.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
final class ViewModelStoreProvider6 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider6(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
