/*
 * Single-method contract: onResumeLoad() takes no arguments and returns nothing.
 */
package app.nursing.demand;

public interface ResumeLoadable {
    void onResumeLoad();
}
