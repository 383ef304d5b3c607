/*
 * Callback interface with one argument-free method, onCancel, that returns nothing.
 */
package app.teacher;

public interface OnCancelListener {

    void onCancel();
}
