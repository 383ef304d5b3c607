/*
 * Declares injectFragment, the one injection call a generated component implements for a fragment.
 */
package app.favorites;

/**
 * Component entry point that performs injection for the fragment built on HiltFragmentBase; the activity component
 * implements it (nothing to inject, so the call does nothing).
 */
public interface InjectedFragmentComponent {
    void injectFragment();
}
