/*
 * Declares the inject call that the dialing record activity's component supplies.
 */
package app.companion;

/**
 * Component that performs injection for the companion dialing record activity.
 */
public interface DialingRecordComponent {
    void inject();
}
