/*
 * A contract with one method, injectDetailFragment, that takes and returns nothing.
 */
package app.parentui;

public interface DetailFragmentInjector {
    void injectDetailFragment();
}
