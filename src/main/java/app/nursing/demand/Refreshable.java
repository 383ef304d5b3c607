/*
 * Single-method contract: onRefreshFinished() takes no arguments and returns nothing.
 */
package app.nursing.demand;

public interface Refreshable {
    void onRefreshFinished();
}
