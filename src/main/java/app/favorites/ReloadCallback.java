/*
 * Declares a single no-argument callback, reload, for implementers.
 */
package app.favorites;

public interface ReloadCallback {
    void reload();
}
