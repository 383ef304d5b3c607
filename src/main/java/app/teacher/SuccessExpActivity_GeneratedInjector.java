/*
 * Declares only load(), a no-argument call with no result.
 */
package app.teacher;

/**
 * Component entry point that injects SuccessExpActivity.
 */
public interface SuccessExpActivity_GeneratedInjector {
    void load();
}
