/*
 * Declares one no-argument onSelected() callback with no result; implementers define its action.
 */
package app.favorites;

public interface ClickCallback {
    void onSelected();
}
