/*
 * Handles the response to an order request from the purchase screen. Both outcomes clear the
 * activity's submitting flag. A success body whose code is "200" yields an order string, which is
 * passed to a DispatchRunnable2 run on a new thread.
 */
package app.favorites;

import app.callback.DispatchRunnable2;
import kotlin.jvm.internal.Intrinsics;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class PayOrderCallback extends app.network2.PostCallback {
    public final ShowBuyViewActivity activity;

    public PayOrderCallback(ShowBuyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        this.activity.submitting = false;
    }

    @Override
    public final void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Cleared before parsing, so the flag is reset even when the body is malformed.
        this.activity.submitting = false;

        try {
            JSONObject jsonObj = new JSONObject(data.toString());
            // A missing code, data or orderStr key makes getString or getJSONObject throw
            // JSONException. The catch below logs it, and no thread is started.
            if (jsonObj.getString("code").equals("200")) {
                String orderStr = jsonObj.getJSONObject("data").getString("orderStr");
                ShowBuyViewActivity that = this.activity;
                Intrinsics.checkNotNullExpressionValue(orderStr, "str");
                Objects.requireNonNull(that);
                DispatchRunnable2 payRunnable = new DispatchRunnable2(that, orderStr, 5);
                (new Thread(payRunnable)).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
