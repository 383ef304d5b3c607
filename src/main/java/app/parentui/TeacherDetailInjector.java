/*
 * Declares injectDetailScreen, which TeacherDetailContextListener invokes once on the activity
 * component.
 */
package app.parentui;

public interface TeacherDetailInjector {
    void injectDetailScreen();
}
