/*
 * Declares a single no-argument callback, onCancel, for implementers.
 */
package app.favorites;

public interface CancelCallback {
    void onCancel();
}
