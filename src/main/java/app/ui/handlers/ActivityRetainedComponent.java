/*
 * Activity-retained component holding the app-wide ApiModule and a cached provider of the retained
 * lifecycle. activityComponentBuilder hands this instance down as the parent of new activity
 * components, and getActivityRetainedLifecycle reads the cached provider.
 */
package app.ui.handlers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityComponent {

    /**
     * The same object as this; passed to ActivityComponentBuilder so activity components point
     * back to this retained component.
     */
    public final ActivityRetainedComponent self = this;
    public final ApiModule appComponent;
    public Provider provider;


    public ActivityRetainedComponent(ApiModule appComponent){
        this.appComponent = appComponent;

        // The provider is created once per component, and getActivityRetainedLifecycle() casts whatever it supplies.
        this.provider = DoubleCheck.provider(new LifecycleProvider<>());

    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.appComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck keeps the first value from LifecycleProvider, so every call on one component
        // returns the same lifecycle object.
        return (ActivityRetainedLifecycle) this.provider.get();
    }

    /** Supplies a new retained lifecycle instance on each call. */
    public static final class LifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
