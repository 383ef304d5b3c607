/*
 * Callback interface with one argument-free method, onDismiss, that returns nothing.
 */
package app.teacher;

public interface OnDismissListener {

    void onDismiss();
}
