/*
 * Shows a payment confirmation for a number passed by the caller. createContentView binds the
 * title bar and number text and fails fast if either is missing. initData reads the from and
 * number extras and writes the number with a leading plus sign only when from is 0, the default.
 * Tapping the title closes the screen.
 */
package cn.com.jw.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import app.binding.PaySuccessBinding;

import app.base.BaseActivity;
import cn.com.jw.R;

import app.binding.TitleBarBinding;


import androidx.viewbinding.ViewBindings;

public class PaySuccessActivity extends BaseActivity {

    public PaySuccessBinding binding;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558461, null, false);
        int id = R.id.top;
        View top = ViewBindings.findChildViewById(view, R.id.top);
        if (top != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(top);
            AppCompatTextView numberText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362607);
            if (numberText != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new PaySuccessBinding(root, titleBar, numberText, 3);
                return root;
            }
            // id changes only after the number view is found missing, so the exception names
            // whichever lookup failed.
            id = 2131362607;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String number = "";
    public int from = 0;

    @Override
    public final void initData() {
        from = getIntent().getIntExtra("from", 0);
        number = getIntent().getStringExtra("number");
        // For number 20 and from 0 the text becomes +20. Any other from leaves the layout's text
        // untouched. If the number extra is absent, getStringExtra returns null and the text reads
        // +null.
        if (from == 0) {
            binding.numberText.setText(new StringBuilder("+").append(number).toString());
        }
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.titleBar.title).setOnClickListener(v -> PaySuccessActivity.this.finish());
    }
}
