/*
 * Declares only onSuccess(), which takes no arguments and returns nothing.
 */
package app.teacher;

/**
 * Component entry point that injects StudentSourceDetailActivity.
 */
public interface StudentSourceDetailActivity_GeneratedInjector {
    void onSuccess();
}
