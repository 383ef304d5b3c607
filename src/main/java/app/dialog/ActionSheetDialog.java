/*
 * Bottom sheet dialog with two actions: the camera button hands its click to a
 * NursingStatusClickListener built around this dialog, and the cancel button only dismisses.
 * onCreate inflates the layout, wires both buttons, then stretches the window to screen width
 * along the bottom edge.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.jw.R;

public final class ActionSheetDialog extends Dialog {
    public Context context;
    public ActionSheetCallback listener;

    public interface ActionSheetCallback {

    }

    public ActionSheetDialog(Context context, ActionSheetCallback listener) {
        super(context, 2132017431);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = inflater.inflate(2131558525, null);
        setContentView(view);

        // These lookups come after setContentView because the dialog has no views before it, and
        // both lookups would return null.
        View cameraButton = this.findViewById(R.id.actionSheetCamera);
        View cancelButton = this.findViewById(R.id.actionSheetCancel);
        cameraButton.setOnClickListener(view12 -> {
            // The sheet's action resumes taking orders (status 1) and closes the sheet.
            new NursingStatusClickListener(this).onClick(view12);
        });
        cancelButton.setOnClickListener(view1 -> dismiss());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Full screen width with bottom gravity makes the sheet span the display's lower edge; for
        // example, a 1080-pixel-wide display gives a 1080-pixel sheet.
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(layoutParams);
        // A tap outside the sheet closes it, just as the cancel button does.
        this.setCanceledOnTouchOutside(true);
    }

}
