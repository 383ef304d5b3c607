package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import fd.g_2;

import nd.x_2;

/**
 * This supplies the activity's ViewModelStore, which ties the ViewModel to this activity's
 * lifetime.
 */
public final class ViewModelStoreProvider extends g_2 implements ed.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        x_2.g(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
