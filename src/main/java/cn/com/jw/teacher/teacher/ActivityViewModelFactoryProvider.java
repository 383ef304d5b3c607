package cn.com.jw.teacher.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import fd.g_2;

import nd.x_2;

/**
 * This supplies the activity's default ViewModel factory to the lazy ViewModel holder, and it is
 * called each time a value is needed.
 */
public final class ActivityViewModelFactoryProvider extends g_2 implements ed.a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        x_2.g(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
