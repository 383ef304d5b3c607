/*
 * Handles the reply to the one-key login POST from OneKeyLoginManager. Code 200 saves the user and
 * registers for push; any other code shows the server message and opens LoginActivity. Success and
 * failure alike then hide loading, quit the one-key page and release the shared session.
 */
package app.login.verify;

import android.app.Activity;
import android.content.Intent;

import app.core.PrefsStore;
import app.dialog.ToastUtil;

import cn.com.jw.ui.login.LoginActivity;

import org.json.JSONObject;

public final class UserLoginCallback extends app.network2.PostCallback {

  public final Activity activity;

  public UserLoginCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    OneKeyLoginManager.helper.hideLoginLoading();
    try {
      JSONObject object = new JSONObject(result.toString());
      // getString throws when code is absent, which sends control to the catch without opening
      // LoginActivity.
      if (object.getString("code").equals("200")) {
        JSONObject json = object.getJSONObject("data").getJSONObject("myUser");
        PrefsStore.getInstance().put("user_id", json.getString("userId"));
        PrefsStore.getInstance().put("mobile", json.getString("mobile"));
        PrefsStore.getInstance().put("login_state", true);
        OneKeyLoginManager.registerPushUser();
      } else {
        ToastUtil.showToast(object.getString("msg"));
        activity.startActivity(new Intent(activity, LoginActivity.class));
      }
    } catch (Exception e) {
      // Malformed JSON or a missing key ends up here, yet the page is still closed and the session
      // released below.
      e.printStackTrace();
    }
    OneKeyLoginManager.helper.quitLoginPage();
    OneKeyLoginManager.session.release();
  }

  @Override
  public void onFailure() {
    OneKeyLoginManager.helper.hideLoginLoading();
    activity.startActivity(
        new Intent(activity, LoginActivity.class));
    OneKeyLoginManager.helper.quitLoginPage();
    OneKeyLoginManager.session.release();
  }
}
