/*
 * Zero-argument Kotlin function object that returns the held activity's ViewModelStore on each
 * invoke, so a lazy ViewModel lookup fetches the store when it runs rather than at construction.
 */
package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ViewModelStoreProvider5 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider5(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
