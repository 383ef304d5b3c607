/*
 * Centered two-button confirmation dialog. onCreate fills the title, message and button labels
 * from the constructor values and hides the parts that are empty. Both buttons share one
 * DialogButtonListener, which calls the matching ConfirmListener method and then dismisses. The
 * listener is optional, so the five-argument constructor gives a dialog whose buttons only close
 * it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jw.R;

public final class ConfirmDialog extends Dialog {
    public Context context;

    public String title;
    public String rightButtonText;
    public String leftButtonText;
    public String message;
    public ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, String title, String message, String buttonLeft, String buttonRight) {
        super(context, 2132017431);

        this.context = context;
        this.title = title;
        this.rightButtonText = buttonRight;
        this.leftButtonText = buttonLeft;
        this.message = message;
    }

    public ConfirmDialog(@NonNull Context context, String title, String message, String buttonLeft, String buttonRight, ConfirmListener listener) {
        super(context, 2132017431);

        this.context = context;
        this.title = title;
        this.rightButtonText = buttonRight;
        this.leftButtonText = buttonLeft;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View messageView = inflater.inflate(2131558512, null);
        this.setContentView(messageView);

        TextView titleText = this.findViewById(R.id.dialogTitle);
        if (!"".equals(title)) {
            titleText.setText(title);
        }

        TextView messageText = this.findViewById(R.id.appUpdateNotes);
        // An empty message hides its text view entirely instead of leaving a blank area.
        if (!"".equals(message)) {
            messageText.setText(message);
        } else {
            messageText.setVisibility(View.GONE);
        }
        TextView buttonRight = this.findViewById(R.id.buttonRight);
        TextView buttonLeft = this.findViewById(R.id.buttonLeft);
        View line = this.findViewById(R.id.verticalLine);

        buttonLeft.setOnClickListener(new DialogButtonListener());
        buttonRight.setOnClickListener(new DialogButtonListener());

        // An empty left label keeps the text that comes from the layout.
        if (!TextUtils.isEmpty(leftButtonText))
            buttonLeft.setText(leftButtonText);

        // An empty right label turns this into a single-button dialog by hiding the right button
        // and its divider line.
        if (!TextUtils.isEmpty(rightButtonText)) {
            buttonRight.setText(rightButtonText);
        } else {
            line.setVisibility(View.GONE);
            buttonRight.setVisibility(View.GONE);
        }

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Resources resources = this.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The width is 90% of the screen, so a 1080-pixel display gives 972 pixels.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        layoutParams.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(layoutParams);
        // Outside taps are ignored, so the dialog closes only through its buttons or the back key.
        this.setCanceledOnTouchOutside(false);
    }

    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }

    public final class DialogButtonListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Dispatching on the clicked view's id lets one listener class serve both buttons: the
            // right button confirms and the left button cancels, and each is followed by dismiss.
            switch (v.getId()) {
                case R.id.buttonRight:
                    if (null != listener) {
                        listener.onConfirm();
                    }
                    // Dismiss comes after the callback, so the listener runs while the dialog is
                    // still showing.
                    ConfirmDialog.this.dismiss();
                    break;
                case R.id.buttonLeft:
                    if (null != listener) {
                        listener.onCancel();
                    }
                    ConfirmDialog.this.dismiss();
                    break;
            }
        }
    }

}
