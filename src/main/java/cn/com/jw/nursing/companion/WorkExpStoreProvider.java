package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import fd.g_2;

/**
 * Supplies the activity's ViewModelStore so the model lives as long as this activity's store.
 */
public final class WorkExpStoreProvider extends g_2 implements ed.a_2 {

    public final ComponentActivity activity;

    public WorkExpStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
