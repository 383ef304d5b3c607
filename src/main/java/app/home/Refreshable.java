/*
 * A one-method callback contract that takes no arguments and returns nothing.
 */
package app.home;

public interface Refreshable {
    void refresh();
}
