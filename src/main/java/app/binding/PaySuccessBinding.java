/*
 * Stores the pay-success screen's root, title bar binding and number text, plus an int kind. No
 * member of this class reads kind; it is kept as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the pay-success screen (activity_pay_success): the root, the title bar and the
 * purchased-number text. PaySuccessActivity looks the views up itself and hands them in; kind is
 * the slot the merged binding class kept for which layout it holds.
 */
public final class PaySuccessBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarBinding titleBar;
    public final AppCompatTextView numberText;
    public final int kind;

    public PaySuccessBinding(LinearLayout root, TitleBarBinding titleBar, AppCompatTextView numberText, int kind) {
        this.root = root;
        this.titleBar = titleBar;
        this.numberText = numberText;
        this.kind = kind;
    }

    /**
     * Typed as View to satisfy ViewBinding, though the object returned is always the LinearLayout
     * root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
