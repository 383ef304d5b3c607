/*
 * Runs a payment for the points screen on the thread that executes it, then posts the result back
 * through the activity's handler. target and arg are untyped, and run casts them according to
 * kind.
 */
package app.callback;

import android.os.Message;

import cn.com.jw.ui.mine.MyPointsActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay order off the main thread (PayOrderCallback2 starts it on a new Thread, kind 6)
 * and hands the SDK's result map to the points screen as a payResultWhat message. Whether the
 * order was paid is decided there from resultStatus; nothing is credited here.
 */
public final class OrderPayRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public OrderPayRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 6 does anything. Other kinds return without casting target or arg.
        switch (this.kind) {
            case 6: {
                MyPointsActivity activity = (MyPointsActivity) this.target;
                String orderStr = (String) this.arg;
                // payV2 blocks until the payment UI finishes, hence the worker thread.
                Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
                Message message = new Message();
                message.what = MyPointsActivity.payResultWhat;
                message.obj = result;
                // Sending through the activity's handler delivers the map on that handler's looper
                // thread rather than this worker thread.
                activity.payHandler.sendMessage(message);
                return;
            }
            default:
                return;
        }
    }
}
