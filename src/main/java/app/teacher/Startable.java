/*
 * Single-method contract for an object that can be started.
 */
package app.teacher;

public interface Startable {
    void start();
}
