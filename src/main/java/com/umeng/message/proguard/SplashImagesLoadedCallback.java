/*
 * Sets up the splash screen when its images arrive. Only the first delivery does any work: it
 * stops the load timeout and binds the images with a fade-in. It also attaches click listeners
 * that match one or two images and shows or hides the skip button. It then starts timing the
 * display, saves the shown message and a show timestamp through background tasks, records the
 * message and starts a countdown. The listeners it creates reach the activity through this
 * object's field.
 */
package com.umeng.message.proguard;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.umeng.message.entity.UInAppMessage;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

public final class SplashImagesLoadedCallback implements ImageLoadCallback {
    public final UmengSplashMessageActivity activity;

    public SplashImagesLoadedCallback(UmengSplashMessageActivity umengSplashMessageActivity) {
        this.activity = umengSplashMessageActivity;
    }

    @Override // com.umeng.message.proguard.ImageLoadCallback
    public final void onImagesLoaded(Bitmap[] bitmaps) {
        // Only the first delivery of the images is handled.
        boolean handled;
        // Reading and setting the flag under the activity's lock makes the check and set one step,
        // so deliveries from different threads cannot both lay out the views.
        synchronized (this.activity) {
            handled = this.activity.imagesHandled;
            this.activity.imagesHandled = true;
        }
        if (!handled) {
            // The timeout timer is no longer needed once images are here, and clearing the field
            // drops the reference.
            if (this.activity.loadTimeoutTimer != null) {
                this.activity.loadTimeoutTimer.stop();
                this.activity.loadTimeoutTimer = null;
            }
            try {
                // Any count other than one or two skips both branches, but the timing, recording
                // and countdown below still run.
                if (bitmaps.length == 1) {
                    this.activity.mainImageView.setOnClickListener(new SplashImageOneClickListener(this));
                    this.activity.bottomImageView.setVisibility(View.GONE);
                    this.activity.mainImageView.setImageBitmap(bitmaps[0]);
                    // Each image fades from 30% to full opacity over 500 ms.
                    Animation animation = new AlphaAnimation(0.3f, 1.0f);
                    animation.setDuration(500L);
                    this.activity.mainImageView.startAnimation(animation);
                }
                if (bitmaps.length == 2) {
                    this.activity.mainImageView.setOnClickListener(new SplashImageTwoClickListener(this));
                    this.activity.bottomImageView.setOnClickListener(new SplashBottomActionClickListener(this));
                    this.activity.mainImageView.setImageBitmap(bitmaps[0]);
                    this.activity.bottomImageView.setImageBitmap(bitmaps[1]);
                    Animation animation = new AlphaAnimation(0.3f, 1.0f);
                    animation.setDuration(500L);
                    this.activity.mainImageView.startAnimation(animation);
                    Animation bottomAnimation = new AlphaAnimation(0.3f, 1.0f);
                    bottomAnimation.setDuration(500L);
                    this.activity.bottomImageView.startAnimation(bottomAnimation);
                }
                // This is the start point for the duration that the click listeners add up when
                // the user taps.
                this.activity.displayStartTime = SystemClock.elapsedRealtime();
                if (!this.activity.message.display_button) {
                    this.activity.skipButton.setVisibility(View.GONE);
                } else {
                    this.activity.skipButton.setVisibility(View.VISIBLE);
                    this.activity.skipButton.setOnClickListener(new SplashButtonClickListener(this));
                }
                InAppMessageManager manager = InAppMessageManager.getInstance(this.activity.context);
                UInAppMessage message = this.activity.message;
                if (message == null) {
                    // A null message clears the stored last splash. A message with no raw form
                    // leaves the stored value as it was.
                    TaskExecutor2.execute(new SavePrefTask(manager, "KEY_LAST_SPLASH_ID", ""));
                } else if (message.getRaw() != null) {
                    String raw = message.getRaw().toString();
                    TaskExecutor2.execute(new SavePrefTask(manager, "KEY_LAST_SPLASH_ID", raw));
                }
                InAppMessageManager.getInstance(this.activity.context).recordMessage(1, this.activity.message.msg_id);
                InAppMessageManager showManager = InAppMessageManager.getInstance(this.activity.context);
                String timestamp = "" + System.currentTimeMillis();
                TaskExecutor2.execute(new SavePrefTask(showManager, "KEY_LAST_SHOW_SPLASH_TS", timestamp));
                this.activity.countdownFinished = false;
                // The countdown length is display_time seconds with one-second ticks: a
                // display_time of 5 gives 5000 ms and a tick each second.
                this.activity.displayTimer = new SplashCountDownTimer(this.activity, this.activity.message.display_time * 1000, 1000);
                this.activity.displayTimer.begin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
