/*
 * Shows a centered privacy notice that outside touches do not close. Its text holds two tappable
 * titles, each opening CommWebActivity. The Cancel and OK buttons forward to
 * PrivacyActionListener, which must be assigned before they are tapped because it is called
 * without a null check. Nothing here dismisses the dialog, so the listener decides when it closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.jw.R;
import cn.com.jw.ui.setting.CommWebActivity;

public final class PrivacyPolicyDialog extends Dialog {
    public PrivacyActionListener listener;
    public Context context;

    public interface PrivacyActionListener {
        void onNegative();

        void onPositive();
    }

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this.context).inflate(R.layout.layout_privacy_policy, (ViewGroup) null));
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        // The resource's word 隐私声明 is replaced by the two bracketed link titles, 13 characters in
        // all.
        String html = this.context.getString(R.string.privacy_dialog_info).replace("隐私声明", "<用户协议>和<隐私政策>");
        SpannableString htmlSpannable = new SpannableString(html);
        // -1 is opaque white as an ARGB int, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The
        // text must be at least 86 characters long, or setSpan throws IndexOutOfBoundsException.
        htmlSpannable.setSpan(new BackgroundColorSpan(-1), 0, 86, 33);
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // Fixed character ranges of the two links inside the resource text
        htmlSpannable.setSpan(new UserAgreementSpan(), 57, 63, 33);
        htmlSpannable.setSpan(new PrivacyPolicySpan(), 64, 70, 33);
        tvInfo.setText(htmlSpannable);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new DialogButtonClickListener());
        tvOk.setOnClickListener(new DialogButtonClickListener());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        // Uses 80 percent of the width and 70 percent of the height, centered (17 is
        // Gravity.CENTER). A 1080 by 2000 pixel screen gives 864 by 1400.
        params.width = (int) (((double) dm.widthPixels) * 0.8d);
        params.height = (int) (((double) dm.heightPixels) * 0.7d);
        params.gravity = 17;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Opens CommWebActivity with 0 when the agreement title is tapped, drawn in the button color
     * without an underline.
     */
    public final class UserAgreementSpan extends ClickableSpan {
        @Override
        public final void onClick(View widget) {
            CommWebActivity.start(PrivacyPolicyDialog.this.context, 0);
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(PrivacyPolicyDialog.this.context.getResources().getColor(R.color.color_button_bg));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Works like UserAgreementSpan but opens CommWebActivity with 1.
     */
    public final class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public final void onClick(View widget) {
            CommWebActivity.start(PrivacyPolicyDialog.this.context, 1);
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(PrivacyPolicyDialog.this.context.getResources().getColor(R.color.color_button_bg));
            ds.setUnderlineText(false);
        }
    }

    /**
     * One handler serves both buttons, told apart by view id. Any other id is ignored.
     */
    public final class DialogButtonClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    PrivacyPolicyDialog.this.listener.onNegative();
                    return;
                case R.id.tv_ok:
                    PrivacyPolicyDialog.this.listener.onPositive();
                    return;
                default:
                    return;
            }
        }
    }
}
