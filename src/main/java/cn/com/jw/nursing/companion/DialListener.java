package cn.com.jw.nursing.companion;

import android.content.Intent;
import android.net.Uri;

import app.dialog.ConfirmDialog;

import cn.com.jw.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the dialer for the service phone from the cancel callback. DIAL only pre-fills the number,
 * so no call permission is needed.
 */
public final class DialListener implements ConfirmDialog.ConfirmListener {
    public final DemandDetailActivity activity;

    public DialListener(DemandDetailActivity demandDetailActivity) {
        activity = demandDetailActivity;
    }

    @Override
    public final void onCancel() {

        BaseApplication.AppConfig appConfig = BaseApplication.appConfig;
        BaseApplication application = BaseApplication.instance;
        // Fails fast if the application instance is not yet set, rather than parsing a null phone
        // string.
        Intrinsics.checkNotNull(application);
        Uri parse = Uri.parse("tel:" + application.telephone);
        Intent intent = new Intent("android.intent.action.DIAL", parse);
        activity.startActivity(intent);
    }

    @Override
    public final void onConfirm() {

    }
}
