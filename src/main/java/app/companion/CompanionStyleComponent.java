/*
 * Declares the one inject call that the companion style photo activity's component supplies.
 */
package app.companion;

/**
 * Component that performs injection for the companion style photo activity.
 */
public interface CompanionStyleComponent {
    void inject();
}
