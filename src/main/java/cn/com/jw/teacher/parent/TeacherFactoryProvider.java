/*
 * Supplies a ViewModelLazy with this activity's default ViewModelProvider.Factory as a
 * zero-argument function, so the teacher view model is created by the same factory the activity
 * uses for its own view models.
 */
package cn.com.jw.teacher.parent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TeacherFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    /**
     * The activity is captured now, but its factory is fetched only when ViewModelLazy first needs
     * to create the model.
     */
    public TeacherFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
