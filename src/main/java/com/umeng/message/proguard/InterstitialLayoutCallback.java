/*
 * Lifecycle callback for a shown interstitial dialog. On show it posts an exposure check to the
 * content view. On a configuration change it resizes the container to the controller view's width
 * when the orientation differs from the one last recorded. Close does nothing, and the click
 * listeners read touch coordinates and exposure duration from this object.
 */
package com.umeng.message.proguard;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * 指定露出とライフサイクル
 */
public final class InterstitialLayoutCallback extends AdLifecycleBase {
    public final InterstitialDialog   containerHolder;
    public final AdInfo               exposeInfo;
    public final InterstitialHolder adHolder;

    public InterstitialLayoutCallback(InterstitialDialog containerHolder, AdInfo exposeInfo, InterstitialHolder adHolder) {
        this.containerHolder = containerHolder;
        this.exposeInfo = exposeInfo;
        this.adHolder = adHolder;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onShow() {
        View contentView = containerHolder.contentView;
        if (Objects.nonNull(contentView)) {
            // Posting defers the check to the content view's queue, and it is skipped when there
            // is no content view.
            contentView.post(new ExposureVerifyTask(this));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // An orientation of -1 turns tracking off; otherwise only a real change, such as portrait
        // to landscape, resets the controller and copies its view's width to the container.
        if (containerHolder.orientation != -1) {
            if (containerHolder.orientation != newConfig.orientation) {
                containerHolder.orientation = newConfig.orientation;
                try {
                    if (containerHolder.viewHolder.controller != null) {
                        containerHolder.viewHolder.controller.reset();
                    }
                    ViewGroup.LayoutParams params = (containerHolder.viewHolder.controller != null ? containerHolder.viewHolder.controller.getView() : null).getLayoutParams();
                    containerHolder.container.getLayoutParams().width = params.width;
                    containerHolder.container.requestLayout();
                    containerHolder.container.invalidate();
                } catch (Throwable t) {
                    Object[] parts = {"onConfigurationChanged:", t.getMessage()};
                    AppLogger.instance.error(LogFormatter.tag("Interstitial"), LogFormatter.join(parts));
                }
            }
        }
    }
}
