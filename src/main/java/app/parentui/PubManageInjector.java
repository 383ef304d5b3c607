/*
 * A one-method contract: injectManageScreen, called on the management activity's component.
 */
package app.parentui;

public interface PubManageInjector {
    void injectManageScreen();
}
