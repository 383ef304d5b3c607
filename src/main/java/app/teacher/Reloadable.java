/*
 * Declares a single reload() method that implementers use to refresh themselves.
 */
package app.teacher;

public interface Reloadable {

    void reload();
}
