/*
 * Function0 that hands the activity's ViewModelStore to a ViewModelLazy, so the ViewModels it
 * creates live in that activity's store.
 */
package cn.com.jw.ui.setting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Fetched on each invoke rather than stored when the provider is constructed.
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
