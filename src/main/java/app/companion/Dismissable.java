/*
 * Declares one method, dismiss, with no arguments and no result.
 */
package app.companion;

public interface Dismissable {
    void dismiss();
}
