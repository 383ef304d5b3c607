package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Umeng one-key verify (not served): UMVerifyHelper. There is no carrier to ask for
 * the phone number here, so a token request never yields a token by itself: it fails (code
 * 600011) on the main thread a moment later, and the app then falls back to its own login. The
 * page settings and listeners are kept, so that a test can drive the listeners as the SDK would.
 */
public final class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** The code of a failed token request. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private static UMVerifyHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMAuthRegisterXmlConfig registerXml;
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private String authSDKInfo;
    private boolean loggerEnable;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    /** The app's key for the carrier service; kept only. */
    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    /** Whether one-key login could work here; the stand-in answers nothing, as no carrier is reached. */
    public void checkEnvAvailable(int type) {
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public UMTokenResultListener getAuthListener() {
        return authListener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public UMAuthUIControlClickListener getUIClickListener() {
        return uiClickListener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public UMAuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public Map<String, UMAuthRegisterViewConfig> getAuthRegisterViewConfigs() {
        return registerViews;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        this.registerXml = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.registerXml = null;
    }

    public UMAuthRegisterXmlConfig getAuthRegisterXmlConfig() {
        return registerXml;
    }

    /** Asks for a login token; with no carrier here the request fails. */
    public void getLoginToken(Context context, int timeout) {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode(CODE_GET_TOKEN_FAIL);
        ret.setMsg("one-key login is not available on this device");
        String json = ret.toJsonString();
        handler.post(() -> {
            if (authListener != null) {
                authListener.onTokenFailed(json);
            }
        });
    }

    /** Closes the login page; none is shown here. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
