/*
 * Holds the parent's "mine" page: five entry rows, the title bar binding, and the text views for
 * advice, teacher entry, contact service and the counts. The fragment passes the views in. The
 * constructor then sets three extra count fields that point at the same text views as collectText,
 * dialingRecordText and rightText, so updating either name changes one on-screen view.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the parent's "mine" page, built by ParentMineFragment: the entries (published
 * demands, publish a demand, points, favourites, dialing records), the title bar, and the advice,
 * teacher entry and contact service texts.
 */
public final class ParentMineBinding {
    public final LinearLayout root;
    public final LinearLayout pubManageLayout;
    public final LinearLayout pubDemandLayout;
    public final LinearLayout pointsLayout;
    public final LinearLayout collectLayout;
    public final LinearLayout dialingRecordLayout;
    public final TitleBarBinding titleBar;
    public final AppCompatTextView adviceView;
    public final AppCompatTextView teacherEntryView;
    public final TextView collectText;
    public final TextView dialingRecordText;
    public final TextView rightText;
    public final AppCompatTextView contactServiceView;
    /**
     * These three are not constructor parameters; they always equal existing fields and are never
     * separate views.
     */
    public final TextView tvCallCount;
    public final TextView tvCollectCount;
    public final TextView tvIntegral;

    /**
     * Takes thirteen views in a fixed order. Several are TextView or AppCompatTextView, so a
     * reordered call compiles but shows counts and labels in the wrong places.
     */
    public ParentMineBinding(LinearLayout root, LinearLayout pubManageLayout, LinearLayout pubDemandLayout, LinearLayout pointsLayout, LinearLayout collectLayout, LinearLayout dialingRecordLayout, TitleBarBinding titleBar, AppCompatTextView adviceView, AppCompatTextView teacherEntryView, TextView collectText, TextView dialingRecordText, TextView rightText, AppCompatTextView contactServiceView) {
        this.root = root;
        this.pubManageLayout = pubManageLayout;
        this.pubDemandLayout = pubDemandLayout;
        this.pointsLayout = pointsLayout;
        this.collectLayout = collectLayout;
        this.dialingRecordLayout = dialingRecordLayout;
        this.titleBar = titleBar;
        this.adviceView = adviceView;
        this.teacherEntryView = teacherEntryView;
        this.collectText = collectText;
        this.dialingRecordText = dialingRecordText;
        this.rightText = rightText;
        this.contactServiceView = contactServiceView;
        // tv_dialing_record, tv_collect and tv_right hold the call, collect and points counts.
        this.tvCallCount = dialingRecordText;
        this.tvCollectCount = collectText;
        this.tvIntegral = rightText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
