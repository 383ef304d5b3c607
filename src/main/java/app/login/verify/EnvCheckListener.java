/*
 * Listens to the one-key verification SDK during the environment check and writes the outcome into
 * OneKeyLoginManager.tokenReady, a flag shared with the rest of the login flow.
 */
package app.login.verify;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * First listener of the one-key SDK, set by the splash before checkEnvAvailable: it only records
 * whether this device can use one-key login. startOneKeyLogin replaces it with the token listener.
 */
public final class EnvCheckListener implements UMTokenResultListener {

  /** The SDK's answer that the carrier environment supports one-key login. */
  public static final String CODE_ENV_AVAILABLE = "600024";

  @Override
  public void onTokenSuccess(String ret) {
    try {
      // fromJson parses the SDK's JSON answer; any other success code leaves tokenReady as it was.
      if (CODE_ENV_AVAILABLE.equals(UMTokenRet.fromJson(ret).getCode())) {
        OneKeyLoginManager.tokenReady = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onTokenFailed(String ret) {
    // The splash sets the SDK up again on its next start.
    OneKeyLoginManager.tokenReady = false;
  }
}
