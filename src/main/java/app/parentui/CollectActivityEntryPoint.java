/*
 * The implementing component injects the parent collect screen through this single call.
 */
package app.parentui;

/**
 * Component entry point that injects ParentCollectActivity.
 */
public interface CollectActivityEntryPoint {
    void injectParentCollectActivity();
}
