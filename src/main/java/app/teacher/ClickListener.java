/*
 * Single-method callback interface whose onClick takes no arguments.
 */
package app.teacher;

public interface ClickListener {
    void onClick();
}
