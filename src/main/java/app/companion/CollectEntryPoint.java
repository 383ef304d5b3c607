/*
 * Declares the injection call that CollectInjector makes on the component.
 */
package app.companion;

public interface CollectEntryPoint {
    void injectCollect();
}
