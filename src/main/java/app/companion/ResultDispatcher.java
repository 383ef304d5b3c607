/*
 * Turns the call-rights answer into the next step on DemandDetailActivity. The dispatcher keeps
 * the activity as a plain Object and the confirm text the request used. onChanged resets the
 * activity's requestPending flag, reads the Response payload and picks a branch by code. Dialogs
 * are ConfirmDialogs whose listeners come from the activity's package, and dialing goes through
 * Navigator.call with a tel: URI.
 */
package app.companion;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.core.Navigator;
import app.dialog.ConfirmDialog;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Response;
import cn.com.jw.nursing.companion.AccompanyingSettingListener;
import cn.com.jw.nursing.companion.CallConfirmListener;
import cn.com.jw.nursing.companion.DemandDetailActivity;
import cn.com.jw.nursing.companion.DialListener;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

/**
 * Result of the call-rights check on the demand detail screen (kind 2); extra is the confirm value
 * the request was sent with. The server alone decides cost and permission: 200 asks to accept the
 * points (or dials once accepted), 201 offers the companion settings, 202 the service line, 203
 * the buy screen, 205 dials at once; any other code shows the message.
 */
public final class ResultDispatcher implements Observer {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ResultDispatcher(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        DemandDetailActivity activity = (DemandDetailActivity) this.target;
        String confirm = (String) this.extra;
        ApiResult result = (ApiResult) value;
        // Cleared first, so every answer lets a new request through.
        activity.requestPending = false;
        Response data = (Response) result.data;
        if (result.code.equals("200")) {
            // A "200" without data shows nothing; requestPending is already false, so the user can
            // simply tap again.
            if (data == null) {
                return;
            }
            // isEmpty treats null and empty alike. A first request sent with no confirm value gets
            // the cost dialog, while one sent with confirm "1" dials straight away.
            if (TextUtils.isEmpty(confirm)) {
                // The cost is not accepted yet; "确定" (left) retries with confirm "1".
                new ConfirmDialog(activity.mContext, "温馨提示", "联系对方需扣除" + data.getIntegralSpent() + "积分一次，是否确认",
                        "确定", "取消", new CallConfirmListener(activity)).show();
            } else {
                // The number dialed is the one in this answer's payload, joined to the tel:
                // scheme.
                Navigator.call(activity.mContext, "tel:" + data.getMobileNum());
            }
        } else if (result.code.equals("201")) {
            new ConfirmDialog(activity.mContext, "拨打提示", "您尚未设置陪护信息，首次设置陪护信息即可获得直接联系雇主的权益",
                    "陪护设置", "取消", new AccompanyingSettingListener(activity)).show();
        } else if (result.code.equals("202")) {
            new ConfirmDialog(activity.mContext, "拨打提示", "您当前权限不足，需要帮助请联系客服",
                    "联系客服", "取消", new DialListener(activity)).show();
        } else if (result.code.equals("203")) {
            // For 203 and 205, an answer without data is dropped with no toast.
            if (data != null) {
                // The buy screen receives the point cost as the integralSpent extra.
                activity.startActivity(new Intent(activity.mContext, ShowBuyViewActivity.class).putExtra("integralSpent", data.getIntegralSpent()));
            }
        } else if (result.code.equals("205")) {
            if (data != null) {
                Navigator.call(activity.mContext, "tel:" + data.getMobileNum());
            }
        } else {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            activity.showToast(String.valueOf(result.message));
        }
    }
}
