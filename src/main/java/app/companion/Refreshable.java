/*
 * Declares one refresh() callback, with no arguments and no result, for implementers to provide.
 */
package app.companion;

public interface Refreshable {
    void refresh();

}
