/*
 * Holds the benefits screen's views once they have been found and stores them without checks.
 * titleBar is a nested binding rather than a view, so its back text and toggle are reached through
 * it.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the teacher's dialing benefits screen, built by TeacherBenefitsActivity: the two
 * benefit rows, the title bar, the record link (tvLeft) and the remaining count (tvRight).
 */
public final class TeacherBenefitsBinding {
    public final LinearLayout root;
    public final RelativeLayout rlName;
    public final RelativeLayout rlPhone;
    public final TitleBarBinding titleBar;
    public final AppCompatTextView tvLeft;
    public final AppCompatTextView tvRight;

    /**
     * Stores the arguments as given; nothing here checks them, so any null reaches the activity
     * unchanged.
     */
    public TeacherBenefitsBinding(LinearLayout root, RelativeLayout rlName, RelativeLayout rlPhone, TitleBarBinding titleBar, AppCompatTextView tvLeft, AppCompatTextView tvRight) {
        this.root = root;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.titleBar = titleBar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
