/*
 * Handles the prepay reply for a WeChat payment from MyPointsActivity: either outcome clears
 * paying, and on code "200" the paySignMap fields are copied into a PayReq and sent through the
 * application's shared IWXAPI, which hands the payment to WeChat. The order number is saved to
 * PrefsStore under "number" before sending.
 */
package app.favorites;

import app.core.PrefsStore;

import cn.com.jw.BaseApplication;
import cn.com.jw.ui.mine.MyPointsActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatPayCallback extends app.network2.PostCallback {
    public final MyPointsActivity activity;

    @Override
    public final void onFailure() 
    {
        activity.paying = false;
    }

    @Override
    public final void onSuccess(Object data) 
    {
        Intrinsics.checkNotNullParameter(data, "data");
        activity.paying = false;
        try {
            JSONObject jSONObject = new JSONObject(data.toString());
            if (jSONObject.getString("code").equals("200")) {
                // Every field is read with getString, so a missing key throws JSONException and
                // the whole reply ends in the catch below.
                JSONObject signMap = jSONObject.getJSONObject("data").getJSONObject("paySignMap");
                String appid = signMap.getString("appid");
                String prepayid = signMap.getString("prepayid");
                // The JSON key "package" goes to packageValue, since package is a Java keyword.
                String packageValue = signMap.getString("package");
                String noncestr = signMap.getString("noncestr");
                String sign = signMap.getString("sign");
                String timestamp = signMap.getString("timestamp");
                String partnerid = signMap.getString("partnerid");
                // Stored before the request goes out; if a later check throws, the number is
                // already saved but no payment starts.
                PrefsStore.getInstance().put("number", activity.orderNumber);
                Intrinsics.checkNotNullExpressionValue(appid, "appid");
                Intrinsics.checkNotNullExpressionValue(partnerid, "partnerid");
                Intrinsics.checkNotNullExpressionValue(prepayid, "prepayid");
                Intrinsics.checkNotNullExpressionValue(packageValue, "package1");
                Intrinsics.checkNotNullExpressionValue(noncestr, "noncestr");
                Intrinsics.checkNotNullExpressionValue(timestamp, "timestamp");
                Intrinsics.checkNotNullExpressionValue(sign, "sign");
                PayReq payReq = new PayReq();
                payReq.appId = appid;
                payReq.partnerId = partnerid;
                payReq.prepayId = prepayid;
                payReq.packageValue = packageValue;
                payReq.nonceStr = noncestr;
                payReq.timeStamp = timestamp;
                payReq.sign = sign;
                BaseApplication.Companion companion = BaseApplication.Companion;
                IWXAPI wxApi = BaseApplication.wxApi;
                // Throws if BaseApplication.wxApi was never set; the catch then prints it and no
                // payment starts.
                Intrinsics.checkNotNull(wxApi);
                wxApi.sendReq(payReq);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WeChatPayCallback(MyPointsActivity this_) {
        super();
        this.activity = this_;
    }
}
