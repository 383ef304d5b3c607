/*
 * Activity lifecycle callback, tagged "fi", that moves the floating icon with the foreground
 * activity. On resume it posts a task to the decor view that shows the icon there. On pause it
 * detaches the icon if it sits directly in that activity's content view. Both handlers swallow
 * every error so a failed move never reaches the activity.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Activitiesライフサイクル
 */
public final class FloatingIconLifecycle extends ActivityLifecycleCallback {
    public final FloatingIconHolder iconHolder;

    public FloatingIconLifecycle(FloatingIconHolder holder) {
        iconHolder = holder;
    }

    @Override
    public final String getTag() {
        return "fi";
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            if (iconHolder.view != null) {
                // Nothing is posted once the icon view has been torn down, and showing waits until
                // the decor view's queue reaches the task.
                activity.getWindow().getDecorView().post(new HideIconRunnable(this, activity));
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            final View view = iconHolder.view;
            if (view != null) {
                ViewGroup parent;
                if (activity != null) {
                    try {
                        Window window = activity.getWindow();
                        if (window != null) {
                            parent = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
                        } else {
                            parent = null;
                        }
                    } catch (Throwable t) {
                        parent = null;
                    }
                } else {
                    parent = null;
                }
                // The icon is removed only from this activity's content view, so a pause in some
                // other activity leaves the icon where it is.
                if( parent != null && view.getParent() == parent ) {
                    ((ViewGroup) view.getParent()).removeView(view);
                    Object[] parts = {"onHidden"};
                    AppLogger.instance.info(LogFormatter.tag("FloatingIcon"), LogFormatter.join(parts));
                }
            }
        } catch (Throwable t) {
        }
    }
}
