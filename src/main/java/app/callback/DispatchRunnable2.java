package app.callback;

import android.media.AudioTrack;
import android.os.Message;
import android.util.Size;

import cn.com.jw.ui.mine.ShowBuyViewActivity;
import com.airsaid.statelayout.StateLayout;
import com.alipay.sdk.app.PayTask;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated actions chosen by type; target and arg are cast to whatever that
 * case expects, so a type paired with the wrong objects fails with ClassCastException.
 * Of those only the app's own case 5 (ShowBuyViewActivity's Alipay payV2) is kept: the shrinker
 * had merged CameraX, StrictMode, StateLayout and ExoPlayer cases in here, the libraries keep their own.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object arg;
    public final Object target;

    /**
     * The first argument becomes target, the second arg, and i picks the case in run.
     */
    public DispatchRunnable2(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 5:
                ShowBuyViewActivity showBuyViewActivity = (ShowBuyViewActivity) this.target;
                String str2 = (String) this.arg;
                Intrinsics.checkNotNullParameter(showBuyViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$payInfo");
                ShowBuyViewActivity activity = showBuyViewActivity.mContext;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // payV2 runs the payment synchronously, so this case has to run off the main
                // thread; the result goes back through payHandler as message 0.
                PayTask payTask = new PayTask(activity);
                payTask.getVersion();
                Map<String, String> payV2 = payTask.payV2(str2, true);
                Message m = new Message();
                m.what = 0;
                m.obj = payV2;
                showBuyViewActivity.payHandler.sendMessage(m);
                return;
        }
    }
}
