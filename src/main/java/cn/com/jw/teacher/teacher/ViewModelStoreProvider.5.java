package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the view model shares the activity's
 * lifecycle.
 */
public final class ViewModelStoreProvider extends g_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
