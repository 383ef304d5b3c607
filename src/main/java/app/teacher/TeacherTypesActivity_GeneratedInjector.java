/*
 * Declares only reload(), which takes no arguments and returns nothing.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherTypesActivity.
 */
public interface TeacherTypesActivity_GeneratedInjector {
    void reload();
}
