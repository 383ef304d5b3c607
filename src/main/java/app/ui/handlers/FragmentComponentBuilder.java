package app.ui.handlers;

public final class FragmentComponentBuilder implements qc.c_2 {

    /**
     * Not set by the constructor, so it stays null until assigned; the three components are fixed
     * at creation.
     */
    public androidx.fragment.app.p_2 fragment;

    public final ApiModule appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(ApiModule appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }


}
