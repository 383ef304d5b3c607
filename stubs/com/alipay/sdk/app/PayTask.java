package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (not served): PayTask. There is no Alipay app or server here, so a
 * payment never goes through: payV2 answers at once as the SDK does when the user backs out
 * (resultStatus 6001), and nothing is paid.
 */
public final class PayTask {
    /** The SDK's status for a payment the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** Pays the signed order; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Answers 6001 at once without paying; the Alipay SDK's payV2 runs the payment itself.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available here; nothing was paid");
        return result;
    }
}
