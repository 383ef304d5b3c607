/*
 * Declares a single no-argument hook, onMainReady, that returns nothing.
 */
package app.parentui;

public interface ParentMainCallback {
    void onMainReady();
}
