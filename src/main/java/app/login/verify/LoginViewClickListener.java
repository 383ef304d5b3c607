/*
 * Click listener holding a LoginActivity and an int flag; whatever the flag, including 0, onClick
 * passes the clicked view to the activity's onClick.
 */
package app.login.verify;

import android.view.View;

import cn.com.jw.ui.login.LoginActivity;

public final class LoginViewClickListener implements View.OnClickListener {

  public LoginViewClickListener(LoginActivity activity, int flags) {
    this.flags = flags;
    this.activity = activity;
  }

  public final int flags;
  public final LoginActivity activity;

  @Override
  public void onClick(View v) {
    // 所有点击都交给 LoginActivity 处理
    switch (flags) {

      case 0:
        activity.onClick(v);
        break;

      default:
        activity.onClick(v);
        break;
    }
  }
}
