/*
 * The implementing component fills the activity's dependencies when this call is made.
 */
package app.nursing.demand;

/**
 * Component entry point that performs injection for the employer main activity.
 */
public interface EmployerMainActivityInjector {
    void injectEmployerMainActivity();
}
