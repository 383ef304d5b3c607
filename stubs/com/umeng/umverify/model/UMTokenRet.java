/*
 * Reads a token answer with optString and optInt, so a missing key leaves a null string or a zero
 * request code, and null or malformed JSON yields an empty answer; toJsonString writes the same
 * five keys back, and org.json drops any key whose value is null.
 */
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Umeng one-key verify (not served): UMTokenRet, a token request's answer
 * (600000 token got, 600001 page shown, 6000xx failures, 700000 user backed out).
 */
public final class UMTokenRet {
    private String code;
    private String msg;
    private String token;
    private String vendorName;
    private int requestCode;

    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        if (json == null) {
            return ret;
        }
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
            ret.vendorName = object.optString("vendorName", null);
            ret.requestCode = object.optInt("requestCode");
        } catch (JSONException e) {
            return ret;
        }
        return ret;
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("token", token);
            object.put("vendorName", vendorName);
            object.put("requestCode", requestCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVendorName() {
        return vendorName;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
