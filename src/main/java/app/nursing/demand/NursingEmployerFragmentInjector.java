/*
 * The implementing component provides the body of this one argument-free injection call.
 */
package app.nursing.demand;

/**
 * Component entry point that performs injection for the per-type companion list fragment.
 */
public interface NursingEmployerFragmentInjector {
    void injectNursingEmployerFragment();
}
