/*
 * Single-method contract for an object that can load.
 */
package app.teacher;

public interface Loadable {
    void load();
}
