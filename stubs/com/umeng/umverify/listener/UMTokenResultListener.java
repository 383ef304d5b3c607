package com.umeng.umverify.listener;

/**
 * Stand-in for Umeng one-key verify (not served): UMTokenResultListener, where the token request
 * reports; each argument is a {@link com.umeng.umverify.model.UMTokenRet} as JSON.
 */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
