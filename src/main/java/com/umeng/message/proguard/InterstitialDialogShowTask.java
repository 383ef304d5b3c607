/*
 * Does the same work as the launch task: on run it passes the first holder's context, view and
 * options, the activity and the anchor holder to the dialog helper. It logs the message of any
 * error instead of throwing.
 */
package com.umeng.message.proguard;

import android.app.Activity;

/**
 * ダイアログ表示
 */
public final class InterstitialDialogShowTask implements Runnable {
    public final Activity activity;
    public final InterstitialHolder dialogHolder;
    public final InterstitialHolder anchorHolder;

    public InterstitialDialogShowTask(InterstitialHolder dialogHolder, Activity activity, InterstitialHolder anchorHolder) {
        this.dialogHolder = dialogHolder;
        this.activity = activity;
        this.anchorHolder = anchorHolder;
    }

    @Override
    public final void run() {
        try {
            InterstitialDialogHelper.show(dialogHolder.context, activity, dialogHolder.view, anchorHolder, dialogHolder.options);
        } catch (Throwable e) {
            Object[] parts = {"show interstitial dialog failed:", e.getMessage()};
            AppLogger.instance.error(LogFormatter.tag("Interstitial"), LogFormatter.join(parts));
        }
    }
}
