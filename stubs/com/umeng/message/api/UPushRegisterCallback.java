package com.umeng.message.api;

/**
 * Stand-in for Umeng push (not served): UPushRegisterCallback, the result of registering for push.
 */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
