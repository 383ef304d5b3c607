/*
 * Callback interface with one argument-free method, onComplete, that returns nothing.
 */
package app.teacher;

public interface OnCompleteListener{

    void onComplete();
}
