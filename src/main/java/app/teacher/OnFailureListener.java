/*
 * Callback interface with one argument-free method, onFailure, that returns nothing.
 */
package app.teacher;

public interface OnFailureListener {

    void onFailure();
}
