/*
 * Shows a centered prompt over an activity, optionally replacing the layout's text with a message
 * from the caller. onCreate inflates the layout and wires two buttons. One goes to
 * DialogDismissListener, which only closes the dialog. The other goes to FinishAndDismissListener,
 * which also finishes the owning activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public final class ActivityPromptDialog extends Dialog {
    /**
     * Used to inflate the layout, to size the window from its display metrics and, through
     * FinishAndDismissListener, to finish the activity.
     */
    public Activity activity;
    /** Shown instead of the layout's own text when a caller hands one in. */
    public String message;

    /**
     * The message replaces the layout's text; the other constructor keeps the layout's text.
     */
    public ActivityPromptDialog(Activity activity, String message) {
        super(activity, 2132017431);
        this.activity = activity;
        this.message = message;
    }

    public ActivityPromptDialog(Activity activity) {
        super(activity, 2132017431);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this.activity).inflate(2131558508, null);
        setContentView(rootView);
        if (message != null) {
            ((TextView) findViewById(2131362601)).setText(message);
        }
        findViewById(2131362590).setOnClickListener(new DialogDismissListener(this));
        findViewById(2131362696).setOnClickListener(new FinishAndDismissListener(this));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of the screen width, truncated to an int; for example, 1080 px gives 972
        // px.
        lp.width = (int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Taps outside the window do not dismiss it.
        setCanceledOnTouchOutside(false);
    }
}
