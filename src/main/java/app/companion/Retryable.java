/*
 * Declares one method, onRetry, with no arguments and no result.
 */
package app.companion;

public interface Retryable {
    void onRetry();
}
