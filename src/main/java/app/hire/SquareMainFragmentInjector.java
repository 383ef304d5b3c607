/*
 * The one call the component supplies to inject the square main fragment.
 */
package app.hire;

/**
 * Component entry point that performs injection for the square main fragment.
 */
public interface SquareMainFragmentInjector {
    void injectSquareMainFragment();
}
