/*
 * Declares the injection hook that HomeFragmentHiltBase calls once, on first attach.
 */
package app.home;

public interface HomeEntryPoint {
    void inject();
}
