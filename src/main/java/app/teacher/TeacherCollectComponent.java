/*
 * One no-argument void method, injectTeacherCollectActivity, makes up the whole type.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherCollectActivity.
 */
public interface TeacherCollectComponent {
    void injectTeacherCollectActivity();
}
