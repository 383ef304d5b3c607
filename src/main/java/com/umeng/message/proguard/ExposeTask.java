/*
 * Holds the ad, its container and its listener. On postExposeCheck, it queues an ExposeVerifyTask
 * onto the container's view, so the check runs on the thread that owns that view. release does
 * nothing.
 */
package com.umeng.message.proguard;

import android.view.View;

/**
 * 发起曝光验证任务
 */
public final class ExposeTask extends AdLifecycleBase {

    public final AdInfo ad;
    public final FloatingIconHolder container;
    public final InterstitialContext listener;

    public ExposeTask(FloatingIconHolder container, AdInfo ad, InterstitialContext listener) {
        this.container = container;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void release() {
        // nothing to do
    }

    @Override
    public final void postExposeCheck() {
        View v = container.view;
        // If the view is null, nothing is posted and no exposure check runs.
        if (v != null) {
            v.post(new ExposeVerifyTask(this));
        }
    }
}
