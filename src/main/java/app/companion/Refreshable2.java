/*
 * Declares one method, refresh, with no arguments and no result.
 */
package app.companion;

public interface Refreshable2 {
    void refresh();
}
