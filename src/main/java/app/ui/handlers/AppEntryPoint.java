/*
 * A single void initialize() with no arguments forms the whole contract.
 */
package app.ui.handlers;

/**
 * The application component's own injector; the application has no @Inject fields, so
 * initialize() has nothing to set.
 */
public interface AppEntryPoint {

    void initialize();
}
