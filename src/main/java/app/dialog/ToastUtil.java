/*
 * Shows short toasts, either plain text through the application context or a centered custom
 * layout of which only one is kept at a time.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;

public final class ToastUtil {
    /**
     * Holds the custom toast last shown, which is cancelled before the next one so they do not
     * queue.
     */
    public static Toast currentToast;

    public static void showToast(String msg) {
        BaseApplication.AppConfig appConfig = BaseApplication.config;
        Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    /** {@link #showToast}, under the name some callers use. */
    public static void show(String msg) {
        showToast(msg);
    }

    public static void showCustomToast(Context context, String title) {
        Toast toast = currentToast;
        if (toast != null) {
            toast.cancel();
        }
        currentToast = new Toast(context);
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_info, (ViewGroup) null);
        TextView tvTitle = (TextView) toastView.findViewById(R.id.tv_message);
        // A layout without tv_message is shown unchanged.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        currentToast.setView(toastView);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        // 17 is Gravity.CENTER, with no offset.
        currentToast.setGravity(17, 0, 0);
        currentToast.show();
    }
}
