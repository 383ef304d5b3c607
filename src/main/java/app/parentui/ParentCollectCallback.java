/*
 * Declares a single no-argument hook, onCollectReady, that returns nothing.
 */
package app.parentui;

public interface ParentCollectCallback {
    void onCollectReady();
}
