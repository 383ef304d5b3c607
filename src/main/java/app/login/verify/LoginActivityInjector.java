/*
 * One-time injection hook for HiltLoginActivity: when a Context becomes available it casts the
 * activity's component to LoginActivityEntryPoint and calls its inject method.
 */
package app.login.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.ui.login.LoginActivity;

public final class LoginActivityInjector implements OnContextAvailableListener {
  public final HiltLoginActivity activity;

  public LoginActivityInjector(HiltLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltLoginActivity hiltActivity = this.activity;
    // 只注入一次
    if (!hiltActivity.injected) {
      // Setting the flag first makes any later callback skip the block.
      hiltActivity.injected = true;
      LoginActivityEntryPoint entryPoint = (LoginActivityEntryPoint) hiltActivity.generatedComponent();
      LoginActivity loginActivity = (LoginActivity) hiltActivity;
      entryPoint.injectLoginActivity();
    }
  }
}
