/*
 * Returns the held activity's ViewModelStore each time it is invoked. A ViewModelLazy that calls
 * this no-argument function keeps its view model scoped to that activity's store.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
final class ViewModelStoreGetter2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
