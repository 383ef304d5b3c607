/*
 * Builder that Hilt's view-model factory fills through chained setters, each returning this,
 * before calling build() to get a ViewModelMapModule tied to the application's ApiModule and the
 * activity-retained component it was made for.
 */
package app.ui.handlers;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public final class ComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public SavedStateHandle savedStateHandle;
    public final ApiModule module;
    public final ActivityRetainedComponent retainedComponent;

    public ComponentBuilder(final ApiModule module, final ActivityRetainedComponent retainedComponent) {
        this.module = module;
        this.retainedComponent = retainedComponent;
    }

    /** Set like savedStateHandle; the view models here do not use it. */
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    /** One new view-model component per view model the Hilt factory creates. */
    @Override
    public ViewModelComponent build() {
        // Only the module and retained component are passed on; savedStateHandle and
        // viewModelLifecycle stay in this builder.
        return new ViewModelMapModule(module, retainedComponent);
    }
}
