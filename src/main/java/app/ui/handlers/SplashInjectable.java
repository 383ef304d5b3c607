/*
 * Its whole contract is injectSplashActivity(), which takes no arguments and returns no value.
 */
package app.ui.handlers;

/**
 * Component entry point that performs injection for the splash activity; the activity component
 * implements it (nothing to inject, so the call does nothing).
 */
public interface SplashInjectable {
    void injectSplashActivity();
}
