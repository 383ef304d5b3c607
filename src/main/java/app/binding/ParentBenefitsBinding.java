/*
 * Gathers the benefits screen's views into fields: two clickable row layouts, the title bar
 * binding and six AppCompatTextViews. The activity looks these up and passes them in; this class
 * only stores them and exposes the root.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the parent's dialing benefits screen, built by ParentBenefitsActivity: the close and
 * publish rows, the title bar (header), the remaining count, the record link and the rule texts.
 */
public final class ParentBenefitsBinding {
    public final LinearLayout root;
    public final RelativeLayout closeLayout;
    public final RelativeLayout publishLayout;
    public final TitleBarBinding header;
    public final AppCompatTextView rightText;
    public final AppCompatTextView recordText;
    public final AppCompatTextView historyText;
    public final AppCompatTextView wechatText;
    public final AppCompatTextView rule1Text;
    public final AppCompatTextView rule2Text;

    /**
     * Plain field copy in parameter order with no null checks. All six text parameters share one
     * type, so their order must match the caller's.
     */
    public ParentBenefitsBinding(LinearLayout root, RelativeLayout closeLayout, RelativeLayout publishLayout, TitleBarBinding header, AppCompatTextView rightText, AppCompatTextView recordText, AppCompatTextView historyText, AppCompatTextView wechatText, AppCompatTextView rule1Text, AppCompatTextView rule2Text) {
        this.root = root;
        this.closeLayout = closeLayout;
        this.publishLayout = publishLayout;
        this.header = header;
        this.rightText = rightText;
        this.recordText = recordText;
        this.historyText = historyText;
        this.wechatText = wechatText;
        this.rule1Text = rule1Text;
        this.rule2Text = rule2Text;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
