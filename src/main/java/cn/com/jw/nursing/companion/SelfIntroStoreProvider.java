package cn.com.jw.nursing.companion;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import fd.g_2;

/**
 * Supplies the activity's ViewModelStore so the lazily created model is scoped to this activity.
 */
public final class SelfIntroStoreProvider extends g_2 implements ed.a_2 {

    public final ComponentActivity activity;

    public SelfIntroStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
