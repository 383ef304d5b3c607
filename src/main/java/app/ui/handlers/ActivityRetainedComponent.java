package app.ui.handlers;

public final class ActivityRetainedComponent extends ActivityComponent {

    public final ActivityRetainedComponent self = this;
    public final ApiModule appComponent;
    public uc.a_2 provider;


    public ActivityRetainedComponent(ApiModule appComponent){
        this.appComponent = appComponent;

        // The provider is created once per component, and b() casts whatever it supplies.
        this.provider = tc.a_2.a(new LifecycleProvider<>());

    }

    @Override
    public final qc.a_2 a() {
        // Each call returns a new builder that shares this retained component.
        return new ActivityComponentBuilder(this.appComponent, this.self);
    }

    @Override
    public final nc.a_2 b() {
        return (nc.a_2) this.provider.get();
    }

    /** Supplies a new retained lifecycle instance on each call. */
    public static final class LifecycleProvider<T> implements uc.a_2<T> {
        @Override
        public final T get() {
            // The cast to T is unchecked.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }
}
