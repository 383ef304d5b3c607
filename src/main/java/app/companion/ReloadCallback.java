/*
 * Callback with one no-argument method, onReload, that returns nothing.
 */
package app.companion;

public interface ReloadCallback {
	void onReload();
}
