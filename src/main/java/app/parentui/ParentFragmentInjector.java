/*
 * A contract with a single method, injectParentFragment, that takes and returns nothing.
 */
package app.parentui;

public interface ParentFragmentInjector {
    void injectParentFragment();
}
