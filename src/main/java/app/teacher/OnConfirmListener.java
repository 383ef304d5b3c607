/*
 * Callback interface with one argument-free method, onConfirm, that returns nothing.
 */
package app.teacher;

public interface OnConfirmListener{

    void onConfirm();
}
