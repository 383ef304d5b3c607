/*
 * Single-method contract for an object that can refresh.
 */
package app.teacher;

public interface Refreshable {
    void refresh();
}
