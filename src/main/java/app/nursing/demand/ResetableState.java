/*
 * Single-method contract: resetState() takes no arguments and returns nothing.
 */
package app.nursing.demand;

public interface ResetableState {
    void resetState();
}
