/*
 * Declares one method, reset, with no arguments and no result.
 */
package app.companion;

public interface Resettable {
    void reset();
}
