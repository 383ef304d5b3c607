/*
 * The one inject call the component supplies for the publish-manage activity.
 */
package app.favorites;

/**
 * Component entry point that performs injection for the publish-manage activity; the activity component
 * implements it (nothing to inject, so the call does nothing).
 */
public interface PubManageActivity_GeneratedInjector {
    void inject();
}
