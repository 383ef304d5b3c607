package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stand-in for Umeng one-key verify (not served): UMAuthUIControlClickListener, told of taps on
 * the login page's own controls (code 700000 back, 700002 login button ...).
 */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
