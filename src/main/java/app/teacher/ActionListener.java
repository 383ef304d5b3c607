/*
 * Single-method callback interface whose onAction takes no arguments.
 */
package app.teacher;

public interface ActionListener {
    void onAction();
}
