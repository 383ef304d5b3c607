/*
 * A single no-argument void call; callers pass nothing and receive nothing.
 */
package app.teacher;

/**
 * Component entry point that injects a teacher-side fragment.
 */
public interface FragmentInjector {
    void injectFragment();
}
