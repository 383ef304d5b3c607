/*
 * Reloads the SDK config's ad only when the app state reports foreground and its weak activity
 * reference still yields an activity; otherwise the run does nothing.
 */
package com.umeng.message.proguard;

import android.app.Activity;

import java.lang.ref.Reference;

/**
 * 应用在前台且存在当前Activity时重新加载广告
 */
public final class BannerRetryTask implements Runnable {
    public final SdkConfig owner;

    public BannerRetryTask(SdkConfig owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //仅前台展示广告
        AppState app = AppState.INSTANCE;
        if (app.foreground) {
            Reference reference = app.activityRef;
            // A missing reference and a cleared one both count as no activity.
            if ((reference != null ? (Activity) reference.get() : null) != null) {
                owner.load();
            }
        }
    }
}
