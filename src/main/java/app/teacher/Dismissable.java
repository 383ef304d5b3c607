/*
 * Single-method contract for an object that can be dismissed.
 */
package app.teacher;

public interface Dismissable {
    void dismiss();
}
