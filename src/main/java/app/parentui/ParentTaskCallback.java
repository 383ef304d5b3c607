/*
 * Declares a single no-argument hook, onTaskReady, that returns nothing.
 */
package app.parentui;

public interface ParentTaskCallback {
    void onTaskReady();
}
