/*
 * POST callback whose success and failure handlers both discard the outcome.
 */
package app.login.verify;

public final class EmptyLoginCallback extends app.network2.PostCallback {

  @Override
  public void onSuccess(Object result) {

  }

  @Override
  public void onFailure() {

  }
}
