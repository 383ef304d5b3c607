/*
 * Its whole contract is start(), which takes no arguments and returns nothing.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherSettingActivity.
 */
public interface Start_GeneratedInjector {
    void start();
}
