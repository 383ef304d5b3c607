package app.ui.handlers;

import android.app.Activity;

public final class ActivityComponentBuilder implements qc.a_2 {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Activity activity;

    public final ApiModule appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilder(ApiModule appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
