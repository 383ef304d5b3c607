/*
 * The single no-argument call leaves the choice of target to the implementing component.
 */
package app.nursing.demand;

/**
 * Component entry point that performs injection for the employer collect activity.
 */
public interface MyCollectActivityInjector {
    void injectMyCollectActivity();
}
