/*
 * Callback with one no-argument method, onReady, that returns nothing.
 */
package app.teacher;

public interface ReadyCallback {
    void onReady();
}
