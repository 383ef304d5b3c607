/*
 * One method, injectDemandScreen, with no arguments, which PubDemandContextListener calls on the
 * activity component.
 */
package app.parentui;

public interface PubDemandInjector {
    void injectDemandScreen();
}
