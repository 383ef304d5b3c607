/*
 * A contract whose single method, injectTeacherFragment, takes and returns nothing.
 */
package app.parentui;

public interface TeacherFragmentInjector {
    void injectTeacherFragment();
}
