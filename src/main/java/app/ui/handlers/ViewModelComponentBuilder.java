package app.ui.handlers;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds only the app-level ApiModule; it keeps no view model state.
 */
public final class ViewModelComponentBuilder implements ActivityRetainedComponentBuilder {

    public final ApiModule appComponent;

    public ViewModelComponentBuilder(ApiModule appComponent) {
        this.appComponent = appComponent;
    }

    /** A new retained component each time; the activity's retained-component manager keeps it. */
    @Override
    public ActivityRetainedComponent build() {
        return new app.ui.handlers.ActivityRetainedComponent(appComponent);
    }
}
