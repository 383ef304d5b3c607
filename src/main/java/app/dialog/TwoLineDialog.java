/*
 * Dialog with two text lines whose texts replace the layout's defaults when given. The
 * one-argument constructor uses the theme resource and leaves both strings empty, so the layout's
 * own texts show unless the fields are set before showing. The three-argument constructor uses the
 * platform's default dialog theme instead.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public final class TwoLineDialog extends Dialog {
    public Context context;
    public String firstLine = "";
    public String secondLine = "";

    public TwoLineDialog(Context context) {
        super(context, 2132017431);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(2131558516,null));
        TextView firstLineText = (TextView) findViewById(2131362562);
        TextView secondLineText = (TextView) findViewById(2131362563);
        // A non-empty first line also hides a further view of the layout. An empty or null first
        // line leaves both views as they are.
        if (!TextUtils.isEmpty(firstLine)) {
            firstLineText.setText(firstLine);
            findViewById(2131362141).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(secondLine)) {
            secondLineText.setText(secondLine);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of the screen width, truncated.
        lp.width = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.gravity = 56;
        dialogWindow.setAttributes(lp);
        // Taps outside the window do not dismiss it.
        setCanceledOnTouchOutside(false);
    }
    public TwoLineDialog(Context context, String firstLine, String secondLine) {
        super(context);
        this.context = context;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
