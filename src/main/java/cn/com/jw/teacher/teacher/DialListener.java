/*
 * Dialog callback whose cancel button opens the phone dialer with the running application's
 * telephone number filled in. Its confirm button does nothing.
 */
package cn.com.jw.teacher.teacher;

import android.content.Intent;
import android.net.Uri;

import app.dialog.ConfirmDialog;

import cn.com.jw.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm dialog callback that opens the dialer with the application's service number.
 */
public final class DialListener implements ConfirmDialog.ConfirmListener {
    public final StudentSourceDetailActivity activity;

    public DialListener(StudentSourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
        BaseApplication.AppConfig appConfig = BaseApplication.companion;
        BaseApplication application = BaseApplication.instance;
        // Throws if the application instance is unset. ACTION_DIAL only fills in the number, so
        // the user still places the call and no call permission is needed.
        Intrinsics.checkNotNull(application);
        Uri uri = Uri.parse("tel:" + application.telephone);
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        activity.startActivity(intent);
    }
}
