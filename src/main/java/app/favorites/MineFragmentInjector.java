/*
 * Declares the single injection call for the mine fragment.
 */
package app.favorites;

/**
 * The cast target of MineHiltFragment.generatedComponent(); injectMineFragment performs the
 * fragment's one-time injection.
 */
public interface MineFragmentInjector {
    void injectMineFragment();
}
