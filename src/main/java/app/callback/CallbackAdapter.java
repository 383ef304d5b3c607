/*
 * Turns the result of a contact request into the next UI step on a detail screen: kind 2 drives a
 * NursingDetailActivity and any other kind a TeacherDetailActivity, with first holding that
 * activity and second the confirm string. Both branches walk the same table of response codes,
 * first resetting the activity's busy or requesting flag and then showing a cost dialog, dialling,
 * showing a toast, showing a permission dialog, or opening ShowBuyViewActivity. The confirm string
 * decides whether code 200 asks the user or dials straight away.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.core.Navigator;
import app.dialog.ConfirmDialog;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Response;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * first and second are stored as Object and cast in onChanged, so passing values that do not
     * match kind causes a ClassCastException there.
     */
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 2: {
                NursingDetailActivity detailActivity = (NursingDetailActivity) this.first;
                String confirm = (String) this.second;
                ApiResult dataResult = (ApiResult) obj;
                NursingDetailActivity.Launcher launcher = NursingDetailActivity.launcher;
                // Both captured values are mandatory; a null activity or confirm string throws
                // here, before the flag is reset.
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(confirm, "$confirm");
                // Reset on every code, including errors, so the activity is no longer marked busy
                // whatever the outcome.
                detailActivity.busy = false;
                if (dataResult.code.equals("200")) {
                    // An empty confirm string is the first step: the dialog states the point cost,
                    // so a getIntegralSpent() of 10 puts 10 into the message, and
                    // CallConfirmCallback handles the answer. A non-empty string means consent was
                    // already given, so the number is dialled.
                    if (TextUtils.isEmpty(confirm)) {
                        Response response = (Response) dataResult.data;
                        if (response != null) {
                            int score = response.getIntegralSpent();
                            ConfirmDialog confirmDialog = new ConfirmDialog(detailActivity.activity, "温馨提示", "联系对方需扣除" + score + "积分一次，是否确认", "确定", "取消", new NursingDetailActivity.CallConfirmCallback(detailActivity));
                            confirmDialog.show();
                            return;
                        }
                        return;
                    }
                    Response response2 = (Response) dataResult.data;
                    if (response2 != null) {
                        String phone = response2.getMobileNum();
                        BaseActivity baseActivity = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                        Navigator.call(baseActivity, "tel:" + phone);
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("201")) {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                } else if (dataResult.code.equals("202")) {
                    ConfirmDialog confirmDialog2 = new ConfirmDialog(detailActivity.activity, "拨打提示", "您当前权限不足，需要帮助请联系客服", "联系客服", "取消", new NursingDetailActivity.PermissionDialogCallback(detailActivity));
                    confirmDialog2.show();
                    return;
                } else if (dataResult.code.equals("203")) {
                    Response response3 = (Response) dataResult.data;
                    if (response3 != null) {
                        detailActivity.startActivity(new Intent(detailActivity.activity, ShowBuyViewActivity.class).putExtra("integralSpent", response3.getIntegralSpent()));
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("205")) {
                    Response response4 = (Response) dataResult.data;
                    if (response4 != null) {
                        String phone2 = response4.getMobileNum();
                        BaseActivity baseActivity2 = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity2, "mContext");
                        Navigator.call(baseActivity2, "tel:" + phone2);
                        return;
                    }
                    return;
                } else {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                }
            }
            // Mirrors the kind 2 flow step for step, differing only in activity type, the
            // requesting flag and the dialog listeners CallConfirmListener and
            // LoginPromptListener, so a change to the code table has to be made in both branches.
            default: {
                TeacherDetailActivity detailActivity = (TeacherDetailActivity) this.first;
                String confirm = (String) this.second;
                ApiResult dataResult = (ApiResult) obj;
                TeacherDetailActivity.Companion teacherDetailActivity = TeacherDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(confirm, "$confirm");
                detailActivity.requesting = false;
                if (dataResult.code.equals("200")) {
                    // The same two-step rule as above: empty confirm asks the user, non-empty
                    // dials.
                    if (TextUtils.isEmpty(confirm)) {
                        Response response = (Response) dataResult.data;
                        if (response != null) {
                            int score = response.getIntegralSpent();
                            ConfirmDialog confirmDialog = new ConfirmDialog(detailActivity.activity, "温馨提示", "联系对方需扣除" + score + "积分一次，是否确认", "确定", "取消", new TeacherDetailActivity.CallConfirmListener(detailActivity));
                            confirmDialog.show();
                            return;
                        }
                        return;
                    }
                    Response response2 = (Response) dataResult.data;
                    if (response2 != null) {
                        String phone = response2.getMobileNum();
                        BaseActivity baseActivity = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                        Navigator.call(baseActivity, "tel:" + phone);
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("201")) {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                } else if (dataResult.code.equals("202")) {
                    ConfirmDialog confirmDialog2 = new ConfirmDialog(detailActivity.activity, "拨打提示", "您当前权限不足，需要帮助请联系客服", "联系客服", "取消", new TeacherDetailActivity.LoginPromptListener(detailActivity));
                    confirmDialog2.show();
                    return;
                } else if (dataResult.code.equals("203")) {
                    Response response3 = (Response) dataResult.data;
                    if (response3 != null) {
                        detailActivity.startActivity(new Intent(detailActivity.activity, ShowBuyViewActivity.class).putExtra("integralSpent", response3.getIntegralSpent()));
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("205")) {
                    Response response4 = (Response) dataResult.data;
                    if (response4 != null) {
                        String phone2 = response4.getMobileNum();
                        BaseActivity baseActivity2 = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity2, "mContext");
                        Navigator.call(baseActivity2, "tel:" + phone2);
                        return;
                    }
                    return;
                } else {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                }
            }
        }
    }
}
