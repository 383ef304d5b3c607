/*
 * The one call the component supplies to inject the my-collections activity.
 */
package app.favorites;

/**
 * Component entry point that performs injection for the my-collections activity; the activity component
 * implements it (nothing to inject, so the call does nothing).
 */
public interface MyCollectActivityInjector {
    void injectMyCollectActivity();
}
