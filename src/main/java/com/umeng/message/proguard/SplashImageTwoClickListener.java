/*
 * Handles a tap on the upper image of a two-image splash message and works like the single-image
 * listener. It reports the top-image flag along with whether the lower image was tapped earlier.
 * It uses the same handler code 16 and checks the message's main action type, not the bottom one.
 */
package com.umeng.message.proguard;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.util.Objects;

public final class SplashImageTwoClickListener implements View.OnClickListener {
    public final SplashImagesLoadedCallback host;

    public SplashImageTwoClickListener(SplashImagesLoadedCallback splashImagesLoadedCallback) {
        this.host = splashImagesLoadedCallback;
    }

    @Override
    public final void onClick(View view) {
        this.host.activity.topImageClicked = true;
        // On a "none" action nothing else happens: the duration is not updated and no report is
        // sent.
        if (TextUtils.equals("none", this.host.activity.message.action_type)) {
            return;
        }
        this.host.activity.displayDuration = this.host.activity.displayDuration + (SystemClock.elapsedRealtime() - this.host.activity.displayStartTime);
        StatsManager statsManager = StatsManager.getInstance(this.host.activity.context);
        String msgId = this.host.activity.message.msg_id;
        int msgType = this.host.activity.message.msg_type;
        // A bottom tap that stopped at its own "none" check leaves this flag true, so it is
        // reported with this tap.
        int bottomClicked = this.host.activity.bottomImageClicked ? 1 : 0;
        int duration = (int) this.host.activity.displayDuration;
        Objects.requireNonNull(statsManager);
        TaskExecutor2.execute(new InAppTrackTask(statsManager, msgId, msgType, 1, 0, 1, bottomClicked, 0, duration, 0));
        UmengSplashMessageActivity splashMessageActivity = this.host.activity;
        UmengSplashMessageActivity.onSplashExit(splashMessageActivity);
        splashMessageActivity.messageHandler.handleInAppMessage(splashMessageActivity.context, splashMessageActivity.message, 16);
        this.host.activity.finish();
    }
}
