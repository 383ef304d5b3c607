/*
 * Shows the floating icon in the given activity when run from the decor view's queue after a
 * resume, and any failure is dropped silently.
 */
package com.umeng.message.proguard;

import android.app.Activity;

/**
 * Activities切替時
 */
public final class HideIconRunnable implements Runnable {
    public final FloatingIconLifecycle owner;
    public final Activity activity;

    public HideIconRunnable(FloatingIconLifecycle managed, Activity activity) {
        this.owner = managed;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            owner.iconHolder.show(activity);
        } catch (Throwable t) {
        }
    }
}
