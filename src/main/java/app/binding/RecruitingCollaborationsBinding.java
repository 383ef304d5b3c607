/*
 * Holds the views of the partner recruitment screen so the activity can reach its title bar and
 * the three entry rows directly. The constructor stores what it is given and checks nothing, so a
 * null argument stays null.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Binding of the "recruit partners" screen, built by RecruitingCollaborationsActivity: the title
 * bar and the three entries (teachers, companions, city partners).
 */
public final class RecruitingCollaborationsBinding {
    public final LinearLayout root;
    public final RelativeLayout teacherLayout;
    public final RelativeLayout companionLayout;
    public final RelativeLayout cityPartnerLayout;
    /**
     * A nested binding rather than a raw view, so the title bar's parts are reached through it.
     */
    public final TitleBarBinding top;

    public RecruitingCollaborationsBinding(LinearLayout root, RelativeLayout teacherLayout, RelativeLayout companionLayout, RelativeLayout cityPartnerLayout, TitleBarBinding top) {
        this.root = root;
        this.teacherLayout = teacherLayout;
        this.companionLayout = companionLayout;
        this.cityPartnerLayout = cityPartnerLayout;
        this.top = top;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
