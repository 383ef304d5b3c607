/*
 * Declares the injection hook that HiltFragmentBase calls once, on first attach.
 */
package app.home;

public interface HomeFragmentEntryPoint {
    void inject();
}
