/*
 * Click handler for the custom text on the one-key page: it opens LoginActivity from the session's
 * Context, then closes the one-key page through the session's helper.
 */
package app.login.verify;

import android.content.Context;
import android.content.Intent;

import cn.com.jw.ui.login.LoginActivity;

import com.umeng.umverify.listener.UMCustomInterface;

public final class SwitchToLoginListener implements UMCustomInterface {

  public final AuthSession session;

  public SwitchToLoginListener(AuthSession session) {
    this.session = session;
  }

  @Override
  public void onClick(Context context) {
    Intent intent = new Intent(session.context, LoginActivity.class);
    session.context.startActivity(intent);
    session.helper.quitLoginPage();
  }
}
