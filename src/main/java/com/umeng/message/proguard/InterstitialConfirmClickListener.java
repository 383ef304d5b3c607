/*
 * Handles the interstitial's confirm tap: marks the ad clicked, then copies the exposure time and
 * the layout callback's touch coordinates into the ad info. It reports the ad with an adapter that
 * forwards the outcome to the dialog's action listener. It also calls the popup controller's show
 * and hide, then clears the pending dialog and dismisses it. Errors are logged under the
 * Interstitial tag.
 */
package com.umeng.message.proguard;

import android.util.Log;
import android.view.View;

/**
 * 確定クリック時の処理
 */
public final class InterstitialConfirmClickListener implements View.OnClickListener {
    public final AdInfo exposeInfo;
    public final InterstitialLayoutCallback layer;
    public final InterstitialViewHolder popupHolder;
    public final InterstitialHolder dialogHolder;
    public final InterstitialDialog dialog;

    public InterstitialConfirmClickListener(AdInfo exposeInfo, InterstitialLayoutCallback layer, InterstitialViewHolder popupHolder, InterstitialHolder dialogHolder, InterstitialDialog dialog) {
        this.exposeInfo = exposeInfo;
        this.layer = layer;
        this.popupHolder = popupHolder;
        this.dialogHolder = dialogHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            exposeInfo.extras.put("clicked", true);
            exposeInfo.extras.put("exposed_duration", layer.getExposedDuration());
            if (popupHolder.controller != null) {
                popupHolder.controller.onShow();
            }
            if (popupHolder.controller != null) {
                popupHolder.controller.onHide();
            }
            // The coordinates are copied before reporting so the report carries where the tap went
            // down and came up.
            exposeInfo.downX = layer.downX;
            exposeInfo.downY = layer.downY;
            exposeInfo.upX = layer.upX;
            exposeInfo.upY = layer.upY;
            exposeInfo.downRawX = layer.downRawX;
            exposeInfo.downRawY = layer.downRawY;
            exposeInfo.upRawX = layer.upRawX;
            exposeInfo.upRawY = layer.upRawY;
            // The adapter keeps this listener and the tapped view so a successful report can
            // replay the click on that view.
            AdReporter.report(SdkContext.getContext(), exposeInfo, new InterstitialCallbackAdapter(this, v));
            InterstitialDialogHelper.pendingDialog = null;
            dialog.dismiss();
        } catch (Throwable t) {
            Object[] parts = {Log.getStackTraceString(t)};
            AppLogger.instance.error(LogFormatter.tag("Interstitial"), LogFormatter.join(parts));
        }
    }
}
