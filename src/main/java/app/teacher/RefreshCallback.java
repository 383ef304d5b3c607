/*
 * Callback with one no-argument method, onRefresh, that returns nothing.
 */
package app.teacher;

public interface RefreshCallback {
    void onRefresh();
}
