/*
 * Runs the one-key phone-number login. startOneKeyLogin clears and re-registers the custom views,
 * XML layout and page style on the shared AuthSession, installs a token listener and asks the
 * static helper for a token with a timeout of 5000. A code 600000 token is posted to the login API
 * and UserLoginCallback finishes the flow; a failure other than 700000 opens LoginActivity, and
 * every failure quits the page and releases the session. The static helper and session are read
 * here and in UserLoginCallback but assigned elsewhere.
 */
package app.login.verify;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.DensityUtils;
import app.core.PrefsStore;
import app.network2.ApiRequests;

import cn.com.jw.R;
import cn.com.jw.ui.login.LoginActivity;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.HashMap;

public final class OneKeyLoginManager {

  public static UMVerifyHelper helper;
  public static UMTokenResultListener tokenListener;
  public static AuthSession session;
  /**
   * Only returned by isTokenReady; nothing in this class assigns it.
   */
  public static boolean tokenReady;

  /** Whether the one-key SDK has been set up in this process (the splash checks before it does). */
  public static boolean isTokenReady() {
    return tokenReady;
  }

  /**
   * Posts userId, platForm 1 and the stored device token, with an empty default, to the push-user
   * endpoint; EmptyLoginCallback discards the reply.
   */
  public static void registerPushUser() {
    HashMap<String, String> param = new HashMap<String, String>();
    // 填入 userId 参数
    app.util.FormUtils.putPref("user_id", "", param, "userId");
    param.put("platForm", "1");
    param.put("deviceToken",PrefsStore.getInstance().get("device_token","").toString());
    ApiRequests.postRequest("https://api.service.example/api/common/appPushUser/login", param, new EmptyLoginCallback());
  }


  public static void startOneKeyLogin(Activity activity) {
    // Without a session nothing can be configured, so the else branch opens LoginActivity and no
    // token is requested.
    if (session != null) {
      session.helper.setUIClickListener(new AuthUiClickListener(session));
      // Earlier registrations are removed before the ones below are added, so each call ends up
      // with only these custom views.
      session.helper.removeAuthRegisterXmlConfig();
      session.helper.removeAuthRegisterViewConfig();

      AppCompatTextView renderer =
          new AppCompatTextView(session.context, null);
      RelativeLayout.LayoutParams rlp =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.WRAP_CONTENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);

      // dp values go through DensityUtils so the text's spacing follows screen density.
      int leftMargin = DensityUtils.dpToPx(40);
      int topMargin = DensityUtils.dpToPx(370);
      int rightMargin = DensityUtils.dpToPx(40);
      int bottomMargin = 0;
      rlp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
      rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_HORIZONTAL);
      renderer.setText("验证码登录");
      renderer.setTextColor(Color.parseColor("#333333"));
      renderer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
      renderer.setPadding(0, DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(10));
      renderer.setLayoutParams(rlp);

      // The text view is registered as custom view switch_msg; tapping it runs
      // SwitchToLoginListener, which opens LoginActivity and quits this page.
      session.helper.addAuthRegistViewConfig("switch_msg",
          new UMAuthRegisterViewConfig.Builder()
              .setView(renderer)
              .setRootViewId(0)
              .setCustomInterface(new SwitchToLoginListener(session))
              .build());

      // Inflating against a throwaway RelativeLayout with attachToRoot false resolves the layout's
      // attributes without attaching it; the params are then replaced with full-width LinearLayout
      // ones.
      View numberView = LayoutInflater
          .from(session.context)
          .inflate(R.layout.ui_custom_number,
              new RelativeLayout(session.context),
              false);
      numberView.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT));
      session.helper.addAuthRegistViewConfig("number", new UMAuthRegisterViewConfig.Builder()
          .setRootViewId(2)
          .setView(numberView)
          .build());
      session.helper.addAuthRegisterXmlConfig(
          new UMAuthRegisterXmlConfig.Builder()
              .setLayout(R.layout.ui_custom_login, new EmptyAuthViewDelegate())
              .build());

      // API 26 gets SCREEN_ORIENTATION_BEHIND instead of sensor portrait; every other version
      // locks the page to portrait.
      int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
          ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

      // Slogan, number field and login button offsets of 200, 230 and 310 order them top to
      // bottom, so moving one may mean moving the others.
      session.helper.setAuthUIConfig(new UMAuthUIConfig.Builder()
          .setLogBtnToastHidden(true)
          .setLightColor(true)
          .setPageBackgroundDrawable(session.context.getDrawable(R.drawable.bg_oval_white))
          .setBottomNavColor(Color.parseColor("#ffffff"))
          .setStatusBarColor(Color.parseColor("#ffffff"))
          .setStatusBarUIFlag(4)
          .setNavColor(Color.parseColor("#ffffff"))
          .setNavReturnImgDrawable(session.context.getDrawable(R.drawable.ic_left))
          .setSloganOffsetY(200)
          .setSloganTextColor(Color.parseColor("#999999"))
          .setSloganTextSizeDp(12)
          .setNumberSizeDp(18)
          .setNumFieldOffsetY(230)
          .setLogBtnText("本机号码一键登录")
          .setLogBtnBackgroundDrawable(session.context.getDrawable(R.drawable.bg_login_button))
          .setLogBtnOffsetY(310)
          .setSwitchAccHidden(true)
          .setProtocolGravity(Gravity.LEFT)
          .setAppPrivacyOne(session.context.getString(R.string.user_agreement_title),
              "https://api.service.example/api/common/userAgreement.html")
          .setAppPrivacyTwo(session.context.getString(R.string.privacy_policy_title),
              "https://api.service.example/api/common/privacy.html")
          .setWebSupportedJavascript(true)
          .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#333333"))
          .setVendorPrivacyPrefix("《")
          .setVendorPrivacySuffix("》")
          .setWebNavTextSize(20)
          .setWebNavColor(Color.parseColor("#ffffff"))
          .setWebNavReturnImgDrawable(session.context.getDrawable(R.drawable.ic_left))
          .setWebNavTextColor(Color.parseColor("#222222"))
          .setWebSupportedJavascript(true)
          .setCheckedImgDrawable(session.context.getDrawable(R.drawable.vip_select))
          .setUncheckedImgDrawable(session.context.getDrawable(R.drawable.vip_unselect))
          .setAuthPageActIn("in_activity", "out_activity")
          .setAuthPageActOut("in_activity", "out_activity")
          .setSwitchAccHidden(true)
          .setScreenOrientation(orientation)
          .create());

      /**
       * 取号流程的回调监听器
       */
      tokenListener =
          new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
              try {
                final UMTokenRet ret = UMTokenRet.fromJson(s);
                if ("600001".equals(ret.getCode())) {
                }
                // Only code 600000 carries a token; it is sent as umToken with type 1, and
                // UserLoginCallback later hides loading and quits the page.
                if ("600000".equals(ret.getCode())) {//获取token成功
                  String token = ret.getToken();
                  HashMap<String, String> param = new HashMap<String, String>();
                  param.put("umToken", token);
                  param.put("type", "1");
                  ApiRequests.postRequest("https://api.service.example/api/user/login", param, new UserLoginCallback(activity));
                  // Listeners and custom views are detached as soon as the request is sent; the
                  // page stays until UserLoginCallback quits it.
                  session.release();
                }
              } catch (Exception e) {
                // Parse errors are only printed; the page stays open.
                e.printStackTrace();
              }
            }

            @Override
            public void onTokenFailed(final String s) {
              // Hidden before parsing so loading is cleared even if the failure JSON cannot be
              // read.
              helper.hideLoginLoading();
              try {
                UMTokenRet ret = UMTokenRet.fromJson(s);
                // 非用户取消时转到普通登录页
                if (!"700000".equals(ret.getCode())) {
                  activity.startActivity(
                      new Intent(activity, LoginActivity.class));
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              // Runs after the try, so the page closes and the session is released for every
              // failure code and for unreadable JSON.
              helper.quitLoginPage();
              session.release();
            }
          };

      // The static helper, not session.helper, gets the listener and the request, so it must be
      // set whenever session is.
      helper.setAuthListener(tokenListener);
      helper.getLoginToken(activity, 5000);
    } else {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    }
  }
}
