/*
 * Callback with one no-argument method, onLoadComplete, that returns nothing.
 */
package app.teacher;

public interface LoadCallback {
    void onLoadComplete();
}
