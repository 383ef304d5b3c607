/*
 * Callback interface with one argument-free method, onSuccess, that returns nothing.
 */
package app.teacher;

public interface OnSuccessListener {

    void onSuccess();
}
