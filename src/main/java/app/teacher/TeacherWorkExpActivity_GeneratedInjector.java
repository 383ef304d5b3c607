/*
 * Declares only inject(), a no-argument call returning nothing.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherWorkExpActivity.
 */
public interface TeacherWorkExpActivity_GeneratedInjector {
    void inject();
}
