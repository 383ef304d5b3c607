/*
 * Handles clicks on the one-key login page by code: the JSON argument is parsed first, then a
 * stored teacher identity opens MainActivity before the page is quit, and an unticked agreement
 * box shows a toast. The Context and helper come from the AuthSession that OneKeyLoginManager
 * shares.
 */
package app.login.verify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.jw.MainActivity;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.PrefsStore;
import app.dialog.ToastUtil;

/**
 * 一键登录点击事件监听
 */
public final class AuthUiClickListener implements UMAuthUIControlClickListener {

  public final AuthSession session;

  public AuthUiClickListener(AuthSession session) {
    this.session = session;
  }

  /**
   * @param code:点击code
   * @param context:上下文
   * @param jsonObj:json传参
   */
  @Override
  public void onClick(String code, Context context, String jsonObj) {
    JSONObject jsonParam;
    try {
      if (!TextUtils.isEmpty(jsonObj)) {
        jsonParam = new JSONObject(jsonObj);
      } else {
        jsonParam = null;
      }
    } catch (JSONException e) {
      // A malformed string becomes an empty object, so the opt calls below return false or an
      // empty string instead of throwing.
      jsonParam = new JSONObject();
    }
    switch (code) {
      case "700000":
        // 老师身份返回时进入主页
        String login = PrefsStore.getInstance().get("identity", "").toString();
        // With the empty default, a missing identity never matches teacher, so only the page is
        // closed.
        if (login.equals("teacher")) {
          session.context.startActivity(new Intent(session.context, MainActivity.class));
        }
        session.helper.quitLoginPage();
        break;

      case "700002":
        // 未勾选协议时提示
        if (!jsonParam.optBoolean("isChecked")) {
          ToastUtil.showToast("请先勾选同意下方协议");
        }
        break;

      case "700004":
        String name = jsonParam.optString("name");
        String agreementUrl = jsonParam.optString("url");
        break;

      case "700003":
        jsonParam.optBoolean("isChecked");
        break;

      default:
        break;
    }
  }
}
