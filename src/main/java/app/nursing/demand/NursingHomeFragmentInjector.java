/*
 * The method is simply named inject, unlike its siblings, but it also takes no arguments.
 */
package app.nursing.demand;

/**
 * Component entry point that performs injection for the employer home fragment.
 */
public interface NursingHomeFragmentInjector {
    void inject();
}
