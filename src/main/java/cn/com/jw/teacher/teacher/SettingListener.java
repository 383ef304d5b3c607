/*
 * Dialog callback for the student detail page whose cancel button opens TeacherSettingActivity.
 * Its confirm button does nothing.
 */
package cn.com.jw.teacher.teacher;

import android.content.Intent;

import app.dialog.ConfirmDialog;

/**
 * Confirm dialog callback that opens TeacherSettingActivity.
 */
public final class SettingListener implements ConfirmDialog.ConfirmListener {
    public final StudentSourceDetailActivity activity;

    public SettingListener(StudentSourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {

    }

    @Override
    public final void onCancel() {
        // The activity's mContext is used as the launch context, so the settings page stacks on
        // top of the detail page.
        Intent intent = new Intent(activity.mContext, TeacherSettingActivity.class);
        activity.startActivity(intent);
    }
}
