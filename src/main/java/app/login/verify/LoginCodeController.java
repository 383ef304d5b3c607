/*
 * Component contract that LoginCodeActivityInjector invokes once per activity.
 */
package app.login.verify;

public interface LoginCodeController {
    void startLoginCode();
}
