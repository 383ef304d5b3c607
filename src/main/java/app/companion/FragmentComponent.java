/*
 * Type that HiltFragmentBase casts its component to before calling the no-argument inject().
 */
package app.companion;

public interface FragmentComponent {
    void inject();
}
