/*
 * Builds the activity-level component from the app-wide ApiModule and the activity-retained
 * component given at construction; activity(...) stores the activity and returns this builder so
 * calls can be chained before build().
 */
package app.ui.handlers;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public Activity activity;

    public final ApiModule appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilder(ApiModule appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call returns a new ActivityComponentImpl that shares the same two parent
        // components; the stored activity field is not passed to it.
        return new ActivityComponentImpl(appComponent, activityRetainedComponent);
    }
}
