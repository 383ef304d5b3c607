/*
 * Declares injectSearchScreen, the method SearchTeachersContextListener invokes on the activity
 * component.
 */
package app.parentui;

public interface SearchTeachersInjector {
    void injectSearchScreen();
}
