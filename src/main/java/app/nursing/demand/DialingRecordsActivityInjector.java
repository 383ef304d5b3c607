/*
 * The method takes no arguments, so the implementing component supplies the target itself.
 */
package app.nursing.demand;

/**
 * Component entry point that performs injection for the employer dialing records activity.
 */
public interface DialingRecordsActivityInjector {
    void injectDialingRecordsActivity();
}
