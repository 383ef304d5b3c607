/*
 * Centered dialog with a single text field. The confirm button goes to SubmitClickListener along
 * with the field, and the cancel button goes to InputCancelListener. A CharCounterWatcher keeps
 * the character counter current. defaultText is read only in onCreate, so it has to be set before
 * the dialog is first shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public final class InputDialog extends Dialog {
    public Context context;
    public interface InputCallback {
        void onConfirm(String input);

        void onCancel();
    }
    public InputDialog(Context context) {
        super(context, 2132017431);
        this.context = context;
    }

    /**
     * Not set by the constructor. It must be assigned before cancel is tapped, because
     * InputCancelListener calls it without a null check.
     */
    public InputCallback callback;
    /**
     * Replaces the title text when not empty; the empty default keeps the layout's own title.
     */
    public String defaultText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this.context).inflate(2131558514, null);
        setContentView(rootView);
        TextView inputTitle = (TextView) findViewById(2131362709);
        if (!"".equals(this.defaultText)) {
            inputTitle.setText(this.defaultText);
        }
        EditText input_text = (EditText) findViewById(2131362008);
        TextView cancel = (TextView) findViewById(2131362590);
        TextView submit = (TextView) findViewById(2131362696);
        submit.setOnClickListener(new SubmitClickListener(this, input_text));
        cancel.setOnClickListener(new InputCancelListener(this));
        TextView char_count = (TextView) findViewById(2131362603);
        input_text.addTextChangedListener(new CharCounterWatcher(char_count,input_text));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int w = this.context.getResources().getDisplayMetrics().widthPixels;
        // Width is 80% of the screen width, truncated; for example, 1080 px gives 864 px.
        lp.width = (int) (w * 0.8);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }
}
