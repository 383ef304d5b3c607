/*
 * Callback interface with one argument-free method, onRefresh, that returns nothing.
 */
package app.teacher;

public interface OnRefreshListener {

    void onRefresh();
}
