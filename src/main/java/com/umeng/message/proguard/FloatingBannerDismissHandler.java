/*
 * Lifecycle listener registered after a banner is added; when an activity is destroyed it checks
 * the weakly held bound activity and, if it is that same activity and the banner is visible,
 * dismisses it through dismissForActivity. It removes itself from the hub unless the destroyed
 * activity is a different, still-referenced one.
 */
package com.umeng.message.proguard;

import android.app.Activity;

import java.lang.ref.Reference;

/**
 * banner所属Activity销毁时关闭banner，并注销自身
 */
public final class FloatingBannerDismissHandler extends ActivityLifecycleCallback {

    @Override
    public void onActivityDestroyed(Activity activity) {
        boolean unrelated = false;
        try {
            //允许为空
            Reference reference = FloatingBannerManager.activityRef;
            if (reference != null) {
                //本Activity销毁时，需要解绑
                Activity bindActivity = (Activity) reference.get();
                // True only when a bound activity exists and differs; a null or cleared reference
                // leaves it false, so the handler unregisters.
                unrelated = bindActivity != null && bindActivity != activity;
                if (bindActivity != null && bindActivity == activity) {
                    Reference windowRef = FloatingBannerManager.holder.windowRef;
                    FloatingBannerView window = windowRef == null ? null : (FloatingBannerView) windowRef.get();
                    // A hidden or collected banner is not dismissed again here.
                    if (window != null && window.bannerView.isShown()) {
                        FloatingBannerManager.dismissForActivity(activity);
                    }
                }
            }
        } catch (Throwable error) {
            // 忽略
        }
        // Unregisters itself once the banner's own activity (or no bound activity) is destroyed,
        // so it runs at most once for that activity.
        if (!unrelated) {
            IconManager.INSTANCE.getLifecycleHub().listeners.remove(this);
        }
    }

    @Override
    public String getType() {
        return "fb";
    }
}
