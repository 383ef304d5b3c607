/*
 * Handles the skip button of a splash message. It adds the elapsed display time to the activity's
 * total, then reports every image click flag collected so far together with that total. It runs
 * the splash exit hook and closes the activity without calling the message handler.
 */
package com.umeng.message.proguard;

import android.os.SystemClock;
import android.view.View;

import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.util.Objects;

public final class SplashButtonClickListener implements View.OnClickListener {
    public final SplashImagesLoadedCallback host;

    public SplashButtonClickListener(SplashImagesLoadedCallback splashImagesLoadedCallback) {
        this.host = splashImagesLoadedCallback;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is in milliseconds since boot, so a start of 10000 and a tap at 12500
        // add 2500 to the running total.
        this.host.activity.displayDuration = this.host.activity.displayDuration + (SystemClock.elapsedRealtime() - this.host.activity.displayStartTime);
        StatsManager statsManager = StatsManager.getInstance(this.host.activity.context);
        String msgId = this.host.activity.message.msg_id;
        int msgType = this.host.activity.message.msg_type;
        // Each boolean becomes 1 or 0. Image taps that stopped at a "none" check still left their
        // flag true, so they are reported here.
        int singleClicked = this.host.activity.singleImageClicked ? 1 : 0;
        int topClicked = this.host.activity.topImageClicked ? 1 : 0;
        int bottomClicked = this.host.activity.bottomImageClicked ? 1 : 0;
        int duration = (int) this.host.activity.displayDuration;
        Objects.requireNonNull(statsManager);
        TaskExecutor2.execute(new InAppTrackTask(statsManager, msgId, msgType, 1, singleClicked, topClicked, bottomClicked, 1, duration, 0));
        UmengSplashMessageActivity splashMessageActivity = this.host.activity;
        UmengSplashMessageActivity.onSplashExit(splashMessageActivity);
        this.host.activity.finish();
    }
}
