/*
 * Handles the two buttons of the splash screen's confirm dialog. Both paths first dismiss the
 * activity's confirmDialog if it exists and is showing. Confirm then finishes the activity, and
 * cancel reopens the privacy dialog.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import app.dialog.ConfirmDialog;

import cn.com.jw.SplashActivity;

public final class PrivacyCancelListener implements ConfirmDialog.ConfirmListener {

	     /**
	     * 当前页面引用
	     */
	    public final SplashActivity activity;

	        /**
	     * 关闭弹窗（若正在显示）并结束当前页面
	     */
	    @Override
	    public final void onConfirm() {
	        // The field is read again before dismissing instead of reusing this local; both reads
	        // must give the same non-null dialog for the check to pass.
	        Dialog dialog = activity.confirmDialog;
	        if (dialog != null) {
	            Intrinsics.checkNotNull(dialog);
	            if (dialog.isShowing()) {
	                Dialog dialog2 = activity.confirmDialog;
	                Intrinsics.checkNotNull(dialog2);
	                dialog2.dismiss();
	            }
	        }
	        // Runs whether or not a dialog was present or showing.
	        activity.finish();
	    }

	    /**
	     * 关闭弹窗（若正在显示）并调用 showPrivacyDialog
	     */
	    @Override
	    public final void onCancel() {
	        // Same guard as onConfirm(), so the privacy dialog is shown even when no confirm dialog
	        // exists.
	        Dialog dialog = activity.confirmDialog;
	        if (dialog != null) {
	            Intrinsics.checkNotNull(dialog);
	            if (dialog.isShowing()) {
	                Dialog dialog2 = activity.confirmDialog;
	                Intrinsics.checkNotNull(dialog2);
	                dialog2.dismiss();
	            }
	        }
	        // Called after the dismissal, so the confirm dialog is closed before the privacy
	        // dialog appears.
	        activity.showPrivacyDialog();
	    }

	    public PrivacyCancelListener(SplashActivity splashActivity) {
	        this.activity = splashActivity;
	    }
}
