/*
 * Reacts to the server reply for contacting a student source from StudentSourceDetailActivity,
 * branching on the reply code. target is the activity and extra a confirmation string. Code 200
 * with an empty extra asks the user to confirm spending points, and with a non-empty extra dials
 * the returned mobile number. 201 offers teaching settings, 202 offers customer service, 203 opens
 * ShowBuyViewActivity with the point cost, and 205 dials directly.
 */
package app.teacher;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import cn.com.jw.data.Response;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;
import cn.com.jw.teacher.teacher.DialListener;
import cn.com.jw.teacher.teacher.SettingListener;
import cn.com.jw.teacher.teacher.CallConfirmListener;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import app.text.StringUtils;
import cn.com.jw.data.ApiResult;
import app.core.Navigator;
import app.dialog.ConfirmDialog;

public final class StudentSourceDetailCallback implements Observer {

    public final int kind;
    public final Object target;
    public final Object extra;

    // Observer
    @Override
    public void onChanged(Object value) {
        StudentSourceDetailActivity dis = (StudentSourceDetailActivity) this.target;
        String confirm = (String) this.extra;
        ApiResult resp = (ApiResult) value;

        StudentSourceDetailActivity.Companion companion = StudentSourceDetailActivity.Companion;
        // Cleared before any branch, early returns included, so the activity can send another
        // request whatever the reply. Codes other than those handled below do nothing more.
        dis.requesting = false;

        if (resp.code.equals("200")) {
            // An empty or null extra means the cost has not been confirmed yet. The dialog shows
            // the point cost, and CallConfirmListener handles the confirmation. A non-empty extra
            // means the cost was already accepted, so the number is dialled.
            if (TextUtils.isEmpty(confirm)) {
                Response data = (Response) resp.data;
                // A 200 reply without data shows nothing and dials nothing.
                if (data == null) {
                    return;
                }
                int integralSpent = data.getIntegralSpent();
                ConfirmDialog dialog = new ConfirmDialog(
                    dis.mContext,
                        "温馨提示", StringUtils.concat("联系对方需扣除", integralSpent, "积分一次，是否确认"),
                        "确定", "取消", new CallConfirmListener(dis));
                dialog.show();
            } else {
                Response data = (Response) resp.data;
                if (data == null) {
                    return;
                }
                // 拨打电话
                String mobileNum = data.getMobileNum();
                Navigator.call(dis.mContext, "tel:" + mobileNum);
            }
        } else if (resp.code.equals("201")) {
            // The user has not set teaching information yet; SettingListener handles the settings
            // button.
            ConfirmDialog dialog = new ConfirmDialog(
                dis.mContext,
                    "拨打提示", "您尚未设置授课信息，首次设置授课信息即可获得直接联系家长的权益",
                    "授课设置", "取消", new SettingListener(dis));
            dialog.show();
        } else if (resp.code.equals("202")) {
            // Access is insufficient; DialListener handles the customer-service button.
            ConfirmDialog dialog = new ConfirmDialog(
                dis.mContext,
                    "拨打提示", "您当前权限不足，需要帮助请联系客服",
                    "联系客服", "取消", new DialListener(dis));
            dialog.show();
        } else if (resp.code.equals("203")) {
            Response data = (Response) resp.data;
            if (data == null) {
                return;
            }
            int integralSpent = data.getIntegralSpent();
            // The point cost goes along as the integer extra integralSpent for the purchase
            // screen.
            dis.startActivity(new Intent(
                dis.mContext, ShowBuyViewActivity.class).putExtra("integralSpent", integralSpent));

        } else if (resp.code.equals("205")) {
            Response data = (Response) resp.data;
            if (data == null) {
                return;
            }
            // 拨打电话
            String mobileNum = data.getMobileNum();
            // Code 205 dials without a confirmation dialog.
            Navigator.call(dis.mContext, "tel:" + mobileNum);
        }
    }

    public StudentSourceDetailCallback(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
