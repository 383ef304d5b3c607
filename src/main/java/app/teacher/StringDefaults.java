/*
 * One no-argument void method, injectTeacherBasicInfoActivity, is all it declares.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherBasicInfoActivity.
 */
public interface StringDefaults {
    void injectTeacherBasicInfoActivity();
}
