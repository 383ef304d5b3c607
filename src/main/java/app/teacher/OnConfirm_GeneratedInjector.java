/*
 * Exposes one no-argument void method, onConfirm, which takes and returns nothing.
 */
package app.teacher;

/**
 * Component entry point that injects a teacher-side fragment built on HiltFragmentBase.
 */
public interface OnConfirm_GeneratedInjector {
    void onConfirm();
}
