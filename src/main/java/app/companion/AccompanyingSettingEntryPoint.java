/*
 * Declares the single injection call that AccompanyingSettingInjector makes on the activity's
 * component.
 */
package app.companion;

public interface AccompanyingSettingEntryPoint {
    void injectAccompanyingSetting();
}
