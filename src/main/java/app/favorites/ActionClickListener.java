/*
 * Handles a tap on one of MyPointsActivity's payment controls, chosen by index. Index 0 delegates
 * to MyPointsClickListener. Any other index first checks that the app for the current page is
 * installed and refuses while the activity's paying flag is set. It then raises the flag and posts
 * the user id and the package id held in amount to that page's order endpoint, with a callback
 * that knows the activity. All shared state lives on the activity: currentPage, paying and amount.
 */
package app.favorites;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import app.core.PrefsStore;
import app.network2.ApiRequests;

import cn.com.jw.ui.mine.MyPointsActivity;

import java.util.HashMap;

/**
 * Clicks on the points screen's payment controls. Index 0 picks WeChat as the way of paying, as
 * MyPointsClickListener index 0 does (currentPage 0; the Alipay choice is currentPage 1). Any
 * other index orders the selected package from the payment host and pays it the chosen way;
 * paying blocks a second order until the first one is answered.
 */
public final class ActionClickListener implements View.OnClickListener {
    public static final String WX_PAY_URL = "https://api.payments.example/api/wx/integralOrder/pay";
    public static final String ALI_PAY_URL = "https://api.payments.example/api/ali/integralOrder/pay";

    public final int index;
    public final MyPointsActivity activity;

    public ActionClickListener(final MyPointsActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0: {
                // A fresh MyPointsClickListener is built on each tap, so the page switch stays in
                // one place.
                new MyPointsClickListener(activity, 0).onClick(view);
                break;
            }
            default: {
                // The store apps must be present: WeChat for page 0, Alipay for page 1.
                if (activity.currentPage == 1 && !isInstalled(activity, "com.eg.android.AlipayGphone")) {
                    activity.showMessage("请先安装支付宝");
                    return;
                }
                if (activity.currentPage == 0 && !isInstalled(activity, "com.tencent.mm")) {
                    activity.showMessage("请先安装微信");
                    return;
                }
                // Checked after the install checks, so a missing app still shows its message while
                // an order is out.
                if (activity.paying) {
                    return;
                }
                // Raised before posting, so a quick second tap stops at the check above; nothing
                // in this class lowers it again.
                activity.paying = true;
                HashMap<String, String> body = new HashMap<>();
                body.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                // amount holds the selected package's item id (see PointsClickListener).
                body.put("packageItemId", String.valueOf(activity.amount));
                // Every page but 0 takes the Alipay endpoint, so a page other than 0 or 1 passes
                // both install checks and still orders this way.
                if (activity.currentPage == 0) {
                    ApiRequests.postRequest(WX_PAY_URL, body, new WeChatPayCallback(activity));
                } else {
                    ApiRequests.postRequest(ALI_PAY_URL, body, new PayOrderCallback2(activity));
                }
                break;
            }
        }
    }

    /**
     * Whether the package is installed on this device.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
