/*
 * Declares the single injection call that PubDemandContextListener makes on the activity's
 * component.
 */
package app.nursing.demand;

public interface PubDemandActivityInjector {
    void inject();
}
