/*
 * When a Context becomes available, casts HiltLoginCodeActivity's component to LoginCodeController
 * and calls startLoginCode, guarded so it happens once per activity.
 */
package app.login.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.ui.login.LoginCodeActivity;

public final class LoginCodeActivityInjector implements OnContextAvailableListener {
  public final HiltLoginCodeActivity activity;

  public LoginCodeActivityInjector(HiltLoginCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltLoginCodeActivity hiltActivity = this.activity;
    // 只注入一次
    if (!hiltActivity.injected) {
      // The flag is set before the call, so a repeated callback does nothing.
      hiltActivity.injected = true;
      LoginCodeController controller = (LoginCodeController) hiltActivity.generatedComponent();
      LoginCodeActivity loginCodeActivity = (LoginCodeActivity) hiltActivity;
      controller.startLoginCode();
    }
  }
}
