/*
 * Declares a single no-argument void method and no other members.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherMainActivity (no @Inject fields, so nothing to set).
 */
public interface TeacherMainActivityInjector {
    void injectTeacherMainActivity();
}
