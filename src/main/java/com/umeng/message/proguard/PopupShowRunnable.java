/*
 * Shows a popup ad in the activity's window: it removes any popup still showing, can wire a touch
 * gesture handler, adds the view through the window manager and records it as current. Whatever
 * happens, the callback gets the holder's data and whether the add succeeded. A finishing activity
 * or any error reports false.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.umeng.message.common.UPLog;

public final class PopupShowRunnable implements Runnable {
    public final Activity                   activity;
    public final PopupViewHolder            popupHolder;
    public final PopupWindowCallback callback;

    public PopupShowRunnable(Activity activity, PopupViewHolder popupHolder, PopupWindowCallback callback) {
        this.activity = activity;
        this.popupHolder = popupHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            if (activity.isFinishing()) {
                UPLog.e("Pop", "Activity finish. cannot show");
                return;
            }
            WindowHelper helper = PopupManager.windowHelper;
            // A popup that is still showing is removed through a task run on the UI thread and
            // dropped as current before the new one is added.
            if( helper.current != null && helper.current.view.isShown() && !activity.isFinishing() && helper.current != null && helper.current.view.isShown()) {
               PopupAdItem shownView = helper.current.view;
               WindowManager shownManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
               activity.runOnUiThread(new PopupRemoveTask(shownManager, shownView));
               helper.current = null;
            }
            WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            PopupAdItem view = popupHolder.view;
            // Touch handling is set only when the setting enables it, and the touch listener is
            // cleared when the holder has no gesture callback.
            if (SdkConfig.settings.popup.touchEnabled) {
                PopupGestureCallback gesture = popupHolder.gestureCallback;
                PopupGestureHandler handler = gesture == null ? null : new PopupGestureHandler(gesture);
                popupHolder.view.setOnTouchListener(handler == null ? null : new PopupTouchListener(view, handler));
            }
            manager.addView(view, WindowHelper.createParams(activity, popupHolder.layoutConfig));
            helper.current = popupHolder;
            // Success is set only after addView returns, so a rejected add still reports false.
            success = true;
            WindowHelper.markShown(view);
        } catch (Throwable t) {
            UPLog.e("Pop", "show fail",t.getMessage());
        } finally {
            try {
                // The callback runs in finally, so it fires once on every path, and an error it
                // throws is logged separately.
                callback.onResult(popupHolder.data, success);
            } catch (Throwable t2) {
                UPLog.e("Pop", "callback fail",t2.getMessage());
            }
        }
    }
}
