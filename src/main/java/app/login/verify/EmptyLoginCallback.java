package app.login.verify;

/**
 * Callback for push user registration; neither the result nor a failure is acted on.
 */
public final class EmptyLoginCallback extends android.support.v4.media.b_2 {

  @Override
  public void o(Object result) {

  }

  @Override
  public void h() {

  }
}
