/*
 * Handles the floating icon's close button by tearing the icon down the same way a click does. It
 * then records the exposure duration, queues an action event with code 2220 and tells the
 * interstitial's action listener that the ad closed. The bitmap is recycled last, a null session
 * makes the tap do nothing, and errors are logged under the FloatingIcon tag.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * 図標削除
 */
public final class FloatingIconCloseListener implements View.OnClickListener {
    public final FloatingIconHolder iconHolder;

    public FloatingIconCloseListener(FloatingIconHolder iconHolder) {
        this.iconHolder = iconHolder;
    }

    @Override
    public final void onClick(View v) {
        final FloatingIconSession session = iconHolder.session;
        if (Objects.isNull(session))
            return;

        try {
            // 図標を外して状態をクリア
            FloatingIconHolder holder = session.holder;
            // Teardown runs in a fixed order: unregister the callback, detach the view, then null
            // the holder's references.
            FloatingIconLifecycle callback = holder.lifecycleCallback;
            LifecycleDispatcher dispatcher = ActivityMonitor.instance.getDispatcher();
            if (callback != null) {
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
            AdInfo info = session.exposeInfo;
            info.extras.put("exposed_duration", session.lifecycle.getExposedDuration());
            EventManager.getInstance();
            BackgroundExecutor.execute(new ActionEventTask(info, 2220));
            AdActionListener listener = session.interstitialHolder.actionListener;
            // The close notice goes out only after the icon is removed and the event is queued,
            // and it is skipped when no listener is set.
            if (Objects.nonNull(listener))
                listener.notifyClose();
            if (!session.bitmap.isRecycled()) {
                session.bitmap.recycle();
            }
        } catch (Throwable t) {
            Object[] parts = {Log.getStackTraceString(t)};
            AppLogger.instance.error(LogFormatter.tag("FloatingIcon"), LogFormatter.join(parts));
        }
    }
}
