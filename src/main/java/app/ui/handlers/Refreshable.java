/*
 * Declares only refresh3(), which ActivityComponentImpl implements.
 */
package app.ui.handlers;

public interface Refreshable {
    void refresh3();
}
