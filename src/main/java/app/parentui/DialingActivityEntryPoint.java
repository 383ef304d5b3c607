/*
 * The implementing component injects the parent dialing record screen through this call.
 */
package app.parentui;

/**
 * Component entry point that injects ParentDialingRecordActivity.
 */
public interface DialingActivityEntryPoint {
    void injectParentDialingRecordActivity();
}
