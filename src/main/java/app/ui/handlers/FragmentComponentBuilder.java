/*
 * Fragment-level builder created by ActivityComponentImpl.fragmentComponentBuilder. It holds the
 * app-wide ApiModule, the retained component and the parent activity component. fragment(...)
 * stores the fragment and returns this builder for chaining.
 */
package app.ui.handlers;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public androidx.fragment.app.Fragment fragment;

    public final ApiModule appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(ApiModule appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // Only the parent activity component is passed on; the fragment, ApiModule and
        // retained-component fields are not used here, and each call builds a new instance.
        return new FragmentComponentImpl(activityComponent);
    }


}
