package androidx.navigation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.binding.TitleBarBinding;

/**
 * Binding of the pay-success screen (activity_pay_success), kept under the name the shrunk build
 * gave it because PaySuccessActivity builds and reads it by that name: the root (b), the title bar
 * (c) and the purchased-number text (d). PaySuccessActivity looks the views up itself and hands
 * them in; kind is the slot the merged binding class kept for which layout it holds.
 */
public final class i_2 implements ViewBinding {
    public final LinearLayout b;
    public final TitleBarBinding c;
    public final AppCompatTextView d;
    public final int kind;

    public i_2(LinearLayout root, TitleBarBinding titleBar, AppCompatTextView numberText, int kind) {
        this.b = root;
        this.c = titleBar;
        this.d = numberText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
