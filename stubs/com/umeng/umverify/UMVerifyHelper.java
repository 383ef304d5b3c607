package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Umeng one-key verify (not served): UMVerifyHelper. The carrier's part is played by
 * what Android's TelephonyManager holds: the SIM's number (getLine1Number, which a test sets
 * through Robolectric's ShadowTelephonyManager). Without one a token request fails (code 600011)
 * on the main thread a moment later, and the app then falls back to its own login. With one the
 * login page opens: the user ticks the terms ({@link #setProtocolChecked}) and taps the login
 * button ({@link #clickLoginButton}); the app hears of the tap (700002, with whether the terms are
 * ticked) and, ticked, gets a token (600000) that stands for that number, as Umeng's server tells
 * the app's server ({@link #phoneNumberOf}).
 */
public final class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** The code of a failed token request. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    /** The code of a tap on the login button; the code of a tap on the terms box. */
    public static final String CODE_CLICK_LOGIN = "700002";
    public static final String CODE_CLICK_CHECKBOX = "700003";

    private static UMVerifyHelper instance;
    /** The tokens handed out, with the number each stands for. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMAuthRegisterXmlConfig registerXml;
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private String authSDKInfo;
    private boolean loggerEnable;
    // The open login page: its context and the SIM number it offers; null while none is open.
    private Context pageContext;
    private String pageNumber;
    private boolean protocolChecked;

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

    /**
     * Asks for a login token: with a SIM number the login page opens (terms unticked), else the
     * request fails.
     */
    public void getLoginToken(Context context, int timeout) {
        // The timeout argument is ignored here, and opening the page tells the listener nothing;
        // the SDK waits up to the timeout and reports 600001 through onTokenSuccess once its page
        // is shown.
        String number = simNumber(context);
        if (number != null) {
            pageContext = context;
            pageNumber = number;
            protocolChecked = false;
            return;
        }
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

    /** Whether the login page is open. */
    public boolean isLoginPageShown() {
        return pageNumber != null;
    }

    /** The user ticks or unticks the terms box on the login page. */
    public void setProtocolChecked(boolean checked) {
        if (pageNumber == null) {
            return;
        }
        protocolChecked = checked;
        if (uiClickListener != null) {
            uiClickListener.onClick(CODE_CLICK_CHECKBOX, pageContext, "{\"isChecked\":" + checked + "}");
        }
    }

    /** The user taps the login button; only with the terms ticked does a token follow. */
    public void clickLoginButton() {
        if (pageNumber == null) {
            return;
        }
        if (uiClickListener != null) {
            uiClickListener.onClick(CODE_CLICK_LOGIN, pageContext, "{\"isChecked\":" + protocolChecked + "}");
        }
        // With the terms unticked, no toast appears here, whatever the UI config says; the SDK
        // shows one unless logBtnToastHidden is set.
        if (!protocolChecked || authListener == null) {
            return;
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, pageNumber);
        UMTokenRet ret = new UMTokenRet();
        ret.setCode("600000");
        ret.setToken(token);
        authListener.onTokenSuccess(ret.toJsonString());
    }

    /** The number a token stands for (Umeng's answer to the app's server), or null. */
    public static String phoneNumberOf(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    // The SIM's number as the carrier knows it; null without a SIM number or the right to read it.
    private static String simNumber(Context context) {
        TelephonyManager telephony = context == null ? null
                : context.getApplicationContext().getSystemService(TelephonyManager.class);
        try {
            String number = telephony == null ? null : telephony.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Closes the login page. */
    public void quitLoginPage() {
        // Only the page state is cleared here; the SDK also closes its login activity.
        pageContext = null;
        pageNumber = null;
    }

    /**
     * This is an empty body, since no page is shown; the SDK hides the loading indicator on its
     * login page.
     */
    public void hideLoginLoading() {
    }
}
