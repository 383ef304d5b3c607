/*
 * Callback with one no-argument method, onClose, that returns nothing.
 */
package app.companion;

public interface CloseCallback {
	void onClose();
}
