/*
 * Dialog that shows the title passed to its constructor above a progress bar.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.jw.R;

public final class LoadingDialog extends Dialog {
    public String title;

    public LoadingDialog(Context context, String str) {
        super(context, 2132017431);
        this.title = str;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558518);
        // Only outside touches are kept from cancelling it. Other cancellation, such as the back
        // key, is not turned off here.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText(this.title);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        ImageView closeBtn = (ImageView) findViewById(R.id.closeBtn);
    }

    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }
}
