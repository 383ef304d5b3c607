/*
 * Callback with one no-argument method, onTimeout, that returns nothing.
 */
package app.companion;

public interface TimeoutCallback {
	void onTimeout();
}
