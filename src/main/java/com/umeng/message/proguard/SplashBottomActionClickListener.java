/*
 * Handles a tap on the lower image of a two-image splash message. It records the tap. Unless the
 * bottom action type is "none", it adds the time shown so far to the display duration, queues a
 * tracking task, runs the splash exit hook, hands the message to the message handler with code 17
 * and closes the activity. All state lives on the activity, reached through the shared image
 * callback.
 */
package com.umeng.message.proguard;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.util.Objects;

public final class SplashBottomActionClickListener implements View.OnClickListener {
    public final SplashImagesLoadedCallback host;

    public SplashBottomActionClickListener(SplashImagesLoadedCallback splashImagesLoadedCallback) {
        this.host = splashImagesLoadedCallback;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before the "none" check, so a later skip-button report still counts this
        // tap even when no action follows it.
        this.host.activity.bottomImageClicked = true;
        if (TextUtils.equals("none", this.host.activity.message.bottom_action_type)) {
            return;
        }
        this.host.activity.displayDuration = this.host.activity.displayDuration + (SystemClock.elapsedRealtime() - this.host.activity.displayStartTime);
        StatsManager statsManager = StatsManager.getInstance(this.host.activity.context);
        String msgId = this.host.activity.message.msg_id;
        int msgType = this.host.activity.message.msg_type;
        int topClicked = this.host.activity.topImageClicked ? 1 : 0;
        int duration = (int) this.host.activity.displayDuration;
        Objects.requireNonNull(statsManager);
        TaskExecutor2.execute(new InAppTrackTask(statsManager, msgId, msgType, 1, 0, topClicked, 1, 0, duration, 0));
        UmengSplashMessageActivity splashMessageActivity = this.host.activity;
        UmengSplashMessageActivity.onSplashExit(splashMessageActivity);
        splashMessageActivity.messageHandler.handleInAppMessage(splashMessageActivity.context, splashMessageActivity.message, 17);
        this.host.activity.finish();
    }
}
