package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Alipay SDK (not served): H5PayActivity, the SDK's page that pays on Alipay's
 * web cashier when the Alipay app is missing. There is no cashier here, so the page closes as
 * soon as it opens and nothing is paid ({@link PayTask} answers "cancelled").
 */
public class H5PayActivity extends Activity {
    /**
     * A static field of the shrunk SDK under its short name. Recovered code reads it only so
     * that the class is set up before use; nothing here gives it a meaning beyond its default.
     */
    public static int j;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once as cancelled; the Alipay SDK's page instead shows the web cashier.
        setResult(RESULT_CANCELED);
        finish();
    }
}
