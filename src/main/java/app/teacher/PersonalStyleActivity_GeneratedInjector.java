/*
 * One no-argument void method, onComplete, is its entire contract with callers.
 */
package app.teacher;

/**
 * Component entry point that injects PersonalStyleActivity.
 */
public interface PersonalStyleActivity_GeneratedInjector {
    void onComplete();
}
