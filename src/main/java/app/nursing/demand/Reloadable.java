/*
 * Single-method contract: reloadData() takes no arguments and returns nothing.
 */
package app.nursing.demand;

public interface Reloadable {
    void reloadData();
}
