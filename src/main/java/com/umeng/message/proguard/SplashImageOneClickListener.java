/*
 * Handles a tap on the only image of a single-image splash message. It marks the tap and, unless
 * the message's action type is "none", totals the display time and queues a tracking task with
 * only the single-image flag set. It then runs the exit hook, passes the message to the handler
 * with code 16 and finishes the activity.
 */
package com.umeng.message.proguard;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.util.Objects;

public final class SplashImageOneClickListener implements View.OnClickListener {
    public final SplashImagesLoadedCallback host;

    public SplashImageOneClickListener(SplashImagesLoadedCallback splashImagesLoadedCallback) {
        this.host = splashImagesLoadedCallback;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before the early return, so the skip button can still report this tap.
        this.host.activity.singleImageClicked = true;
        if (TextUtils.equals("none", this.host.activity.message.action_type)) {
            return;
        }
        this.host.activity.displayDuration = this.host.activity.displayDuration + (SystemClock.elapsedRealtime() - this.host.activity.displayStartTime);
        StatsManager statsManager = StatsManager.getInstance(this.host.activity.context);
        String msgId = this.host.activity.message.msg_id;
        int msgType = this.host.activity.message.msg_type;
        int duration = (int) this.host.activity.displayDuration;
        Objects.requireNonNull(statsManager);
        TaskExecutor2.execute(new InAppTrackTask(statsManager, msgId, msgType, 1, 1, 0, 0, 0, duration, 0));
        UmengSplashMessageActivity splashMessageActivity = this.host.activity;
        UmengSplashMessageActivity.onSplashExit(splashMessageActivity);
        splashMessageActivity.messageHandler.handleInAppMessage(splashMessageActivity.context, splashMessageActivity.message, 16);
        this.host.activity.finish();
    }
}
