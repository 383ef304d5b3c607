/*
 * One argument-free call that the implementing component uses to inject this fragment.
 */
package app.nursing.demand;

/**
 * Component entry point that performs injection for the employer demand list fragment.
 */
public interface EmployerDemandListFragmentInjector {
    void injectEmployerDemandListFragment();
}
