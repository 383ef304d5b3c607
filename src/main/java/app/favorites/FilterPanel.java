/*
 * Declares injectActivity, the one injection call an activity's generated component implements.
 */
package app.favorites;

/**
 * Component entry point that performs injection for the activity that registers ActivityContextListener; the activity component
 * implements it (nothing to inject, so the call does nothing).
 */
public interface FilterPanel {
    void injectActivity();
}
