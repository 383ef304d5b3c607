/*
 * Declares a single no-argument callback, onCleared, for implementers to respond to.
 */
package app.hire;

public interface OnSelectionClearedListener {

	void onCleared();
}
