/*
 * Type that the main screen's context listener casts its component to before calling inject().
 */
package app.companion;

public interface CompanionMainComponent {
    void inject();
}
