package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stand-in for Umeng one-key verify (not served): UMCustomInterface, told of a tap on a view the
 * app added to the login page.
 */
public interface UMCustomInterface {
    void onClick(Context context);
}
