/*
 * Returns the wrapped activity's ViewModelStore each time it is invoked, as a no-argument Kotlin
 * function used for lazy view model lookup. A null store fails the not-null check with an
 * exception that names viewModelStore.
 */
package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreProvider3 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider3(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
