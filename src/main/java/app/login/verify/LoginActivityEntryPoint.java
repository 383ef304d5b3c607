/*
 * Declares the single injection call for the login activity.
 */
package app.login.verify;

/**
 * The cast target of HiltLoginActivity.generatedComponent(); injectLoginActivity performs the
 * activity's one-time injection.
 */
public interface LoginActivityEntryPoint {
  void injectLoginActivity();
}
