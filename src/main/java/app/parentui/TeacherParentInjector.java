/*
 * Declares injectTeacherScreen, which HiltTeacherFragmentBase calls once on its fragment
 * component.
 */
package app.parentui;

public interface TeacherParentInjector {
    void injectTeacherScreen();
}
