/*
 * Its only member is injectTeacherSelfIntroActivity, taking and returning nothing.
 */
package app.teacher;

/**
 * Component entry point that injects TeacherSelfIntroActivity.
 */
public interface TeacherSelfIntroActivityInjector {
    void injectTeacherSelfIntroActivity();
}
