/*
 * Confirm-dialog callback for the student detail page. Its cancel button resubmits the call
 * request with confirm flag "1", and its confirm button does nothing.
 */
package cn.com.jw.teacher.teacher;

import app.dialog.ConfirmDialog;

/**
 * ConfirmDialog 拨打确认回调
 */
public final class CallConfirmListener implements ConfirmDialog.ConfirmListener {
    public final StudentSourceDetailActivity activity;

    public CallConfirmListener(StudentSourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override

    public final void onConfirm() {

    }

    @Override
    public final void onCancel() {
        activity.callStudent("1");
    }
}
