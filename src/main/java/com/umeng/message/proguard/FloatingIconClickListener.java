/*
 * Handles a tap on the floating icon by copying the session's exposure time and touch coordinates
 * into the ad info. It then reports the click with a callback bound to the session and the tapped
 * view, and tears the icon down. Teardown unregisters the lifecycle callback, detaches the view,
 * clears the holder's fields and recycles the bitmap. Errors are logged under the FloatingIcon
 * tag.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * 図標クリック
 */
public final class FloatingIconClickListener implements View.OnClickListener {
    public final FloatingIconHolder iconHolder;

    public FloatingIconClickListener(FloatingIconHolder iconHolder) {
        this.iconHolder = iconHolder;
    }

    @Override
    public final void onClick(View v) {
        final FloatingIconSession session = iconHolder.session;
        // With no session there is nothing to report or remove, so the tap is ignored.
        if (Objects.isNull(session))
            return;

        try {
            AdInfo info = session.exposeInfo;
            info.extras.put("clicked", true);
            info.extras.put("exposed_duration", session.lifecycle.getExposedDuration());
            info.downX = session.lifecycle.downX;
            info.downY = session.lifecycle.downY;
            info.upX = session.lifecycle.upX;
            info.upY = session.lifecycle.upY;
            info.downRawX = session.lifecycle.downRawX;
            info.downRawY = session.lifecycle.downRawY;
            info.upRawX = session.lifecycle.upRawX;
            info.upRawY = session.lifecycle.upRawY;
            AdReporter.report(SdkContext.getContext(), info, new FloatViewClickCallback(session, v));
            // 図標を外して状態をクリア
            FloatingIconHolder holder = session.holder;
            FloatingIconLifecycle callback = holder.lifecycleCallback;
            LifecycleDispatcher dispatcher = ActivityMonitor.instance.getDispatcher();
            if (callback != null) {
                // Unregistering the callback stops it from reacting to later activity resumes and
                // pauses.
                dispatcher.callbacks.remove(callback);
            }
            View iconView = holder.view;
            if (iconView != null) {
                ViewGroup parent = (ViewGroup) iconView.getParent();
                if (parent != null) {
                    parent.removeView(holder.view);
                }
            }
            holder.lifecycleCallback = null;
            holder.view = null;
            holder.session = null;
            // The bitmap is recycled only after the view is detached, and the isRecycled check
            // skips a bitmap that is already freed.
            if (!session.bitmap.isRecycled()) {
                session.bitmap.recycle();
            }
        } catch (Throwable t) {
            Object[] parts = {Log.getStackTraceString(t)};
            AppLogger.instance.error(LogFormatter.tag("FloatingIcon"), LogFormatter.join(parts));
        }
    }
}
