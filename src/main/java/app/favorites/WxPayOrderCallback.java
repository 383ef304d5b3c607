/*
 * Receives the answer to the WeChat order post from ShowBuyViewActivity. Both outcomes first lower
 * the activity's submitting flag. onSuccess then parses the answer text as JSON and copies the
 * seven signed fields of paySignMap into a PayReq. It stores the activity's order number in
 * PrefsStore and sends the request through BaseApplication.wxApi.
 */
package app.favorites;

import app.core.PrefsStore;

import cn.com.jw.BaseApplication;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

/**
 * Answer to the buy sheet's WeChat order request: it unblocks the sheet, and for code 200 hands
 * the signed order (data.paySignMap) to WeChat. The order number is stored under "number" first,
 * so WXPayEntryActivity can show it when the payment result comes back.
 */
public final class WxPayOrderCallback extends app.network2.PostCallback {
    public final ShowBuyViewActivity activity;

    public WxPayOrderCallback(ShowBuyViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        activity.submitting = false;
    }

    @Override
    public final void onSuccess(Object data) {
        // Lowered before parsing, so a bad answer still lets the sheet submit again.
        activity.submitting = false;
        try {
            JSONObject json = new JSONObject(data.toString());
            // A missing code key throws JSONException, which the catch below handles like any
            // other parse fault.
            if (!json.getString("code").equals("200")) {
                return;
            }
            // Each getString throws on a missing key, so an incomplete sign map ends in the catch
            // before the order number is stored or anything is sent.
            JSONObject signMap = json.getJSONObject("data").getJSONObject("paySignMap");
            PayReq payReq = new PayReq();
            payReq.appId = signMap.getString("appid");
            payReq.partnerId = signMap.getString("partnerid");
            payReq.prepayId = signMap.getString("prepayid");
            payReq.packageValue = signMap.getString("package");
            payReq.nonceStr = signMap.getString("noncestr");
            payReq.timeStamp = signMap.getString("timestamp");
            payReq.sign = signMap.getString("sign");
            PrefsStore.getInstance().put("number", activity.orderNumber);
            IWXAPI wxApi = BaseApplication.wxApi;
            // Without a wxApi, the number is still stored but no payment opens.
            if (wxApi != null) {
                wxApi.sendReq(payReq);
            }
        } catch (Exception e) {
            // A malformed answer leaves the sheet as it is; the user may try again.
            e.printStackTrace();
        }
    }
}
