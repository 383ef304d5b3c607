/*
 * Single-method callback interface whose refresh takes no arguments.
 */
package app.teacher;

public interface Refreshable2 {
    void refresh();
}
