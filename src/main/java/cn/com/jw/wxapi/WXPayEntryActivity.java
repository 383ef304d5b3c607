/*
 * Handles callbacks from the WeChat open SDK through the shared API object taken from
 * BaseApplication, which dispatches each incoming intent to onReq or onResp. Only payment
 * responses are acted on: success shows a toast and opens PaySuccessActivity, failure shows a
 * toast, and either way the activity closes.
 */
package cn.com.jw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.jw.BaseApplication;
import cn.com.jw.ui.mine.PaySuccessActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.core.PrefsStore;

import app.dialog.ToastUtil;
public class WXPayEntryActivity extends Activity  implements IWXAPIEventHandler{
	public IWXAPI wxApi;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = BaseApplication.wxApi;
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public final void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent consistent with the intent just handed to
		// the SDK.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public final void onReq(final BaseReq req) {
	}

	@Override
	public final void onResp(final BaseResp resp) {
		// Type 5 is a payment response
		if (resp.getType() == 5) {
			// Any errCode other than 0 falls to the failure toast.
			if (resp.errCode == 0) {
				ToastUtil.showToast("支付成功了");
				startActivity(new Intent(this, PaySuccessActivity.class).
						putExtra("from", 0).
						putExtra("number", PrefsStore.getInstance(). get("number", "").toString()));
			} else {
				ToastUtil.showToast("支付失败");
			}
			// Responses of any other type leave the activity open.
			finish();
		}
	}
}
