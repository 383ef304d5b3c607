/*
 * Fragment-scoped component that holds its parent ActivityComponentImpl and delegates view-model
 * factory lookups to it. Every other member is an empty override.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment-level component: one per fragment, created by FragmentComponentBuilder. No
 * fragment has @Inject fields, so every inject method below does nothing; view models come from
 * the activity component's factory.
 */
public final class FragmentComponentImpl extends FragmentComponent {

    /**
     * The parent component passed in at construction; it is the only state this class keeps.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns whatever the activity component returns, so fragments and their activity share
        // one view-model factory source.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Since these bodies are empty, calling them has no ordering requirement and no effect on
     * activityComponent.
     */
    @Override
    public final void confirm() {}

    @Override
    public final void dismiss() {}

    @Override
    public final void inject() {}

    @Override
    public final void refresh() {}

    @Override
    public final void injectFragment() {}

    @Override
    public final void injectMineFragment() {}

    @Override
    public final void reload() {}

    @Override
    public final void injectSquareMainFragment() {}

    @Override
    public final void injectEmployerDemandListFragment() {}

    @Override
    public final void injectNursingEmployerFragment() {}

    @Override
    public final void onCollectReady() {}

    @Override
    public final void injectParentFragment() {}

    @Override
    public final void onTaskReady() {}

    @Override
    public final void injectTeacherScreen() {}

    @Override
    public final void onConfirm() {}

    @Override
    public final void onFailure() {}
}
