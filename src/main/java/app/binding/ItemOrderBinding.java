/*
 * Binds two layouts through one set of fields. inflate() builds an order item from fifteen lookups
 * under a RelativeLayout root. The first constructor builds a settings screen: it fills the same
 * generic fields and also copies the views into the twelve row aliases, titleBar, versionText and
 * cacheSizeText. Those aliases stay null for the item constructor. inflate() stops at the first
 * missing view and throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils;
import app.binding.TitleBarBinding;

public final class ItemOrderBinding {
    /**
     * An Object because it holds either the item's RelativeLayout root or, for the settings
     * screen, its TitleBarBinding.
     */
    public final Object rootView;
    public final View dividerTop;
    public final View dividerBottom;
    public final LinearLayout contentLayout;
    public final LinearLayout detailLayout;
    public final View line1;
    public final View separator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView footerText;
    public final TextView dateText;
    public final TextView countText;

    /**
     * The settings screen's names for the same views: its twelve rows (version, cache, about us,
     * cancel account, children's privacy, log out, notices, permissions, personal information,
     * privacy, agreement, SDK list), the title bar, and the version and cache size texts; set by
     * the settings constructor only.
     */
    public View firstItem;
    public View secondItem;
    public View thirdItem;
    public View fourthItem;
    public View fifthItem;
    public View sixthItem;
    public View seventhItem;
    public View eighthItem;
    public View ninthItem;
    public View tenthItem;
    public View eleventhItem;
    public View twelfthItem;
    public Object titleBar;
    public TextView versionText;
    public TextView cacheSizeText;

    /**
     * Settings constructor: the title bar binding fills both rootView and titleBar.
     */
    public ItemOrderBinding(LinearLayout layout, LinearLayout contentLayout, LinearLayout detailLayout, TitleBarBinding rootView, TextView title, TextView content, TextView price, TextView status, TextView date, TextView count, TextView dividerTop, TextView dividerBottom, TextView line1, TextView separator, TextView note, TextView footer) {
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.rootView = rootView;
        this.titleText = title;
        this.subtitleText = content;
        this.priceText = price;
        this.statusText = status;
        this.dateText = date;
        this.countText = count;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.line1 = line1;
        this.separator = separator;
        this.noteText = note;
        this.footerText = footer;
        // The rows follow the parameter order but skip price and footer: firstItem is
        // contentLayout, and twelfthItem is note.
        this.firstItem = contentLayout;
        this.secondItem = detailLayout;
        this.thirdItem = title;
        this.fourthItem = content;
        this.fifthItem = status;
        this.sixthItem = date;
        this.seventhItem = count;
        this.eighthItem = dividerTop;
        this.ninthItem = dividerBottom;
        this.tenthItem = line1;
        this.eleventhItem = separator;
        this.twelfthItem = note;
        this.titleBar = rootView;
        // Version and cache size are the footer and price views, so these two are reachable only
        // through these aliases and footerText and priceText, never as rows.
        this.versionText = footer;
        this.cacheSizeText = price;
    }

    // the fourth layout is looked up by inflate() but not kept
    public ItemOrderBinding(RelativeLayout rootView, ShapeableImageView dividerTop, ImageView dividerBottom, LinearLayout layout, LinearLayout contentLayout, LinearLayout detailLayout, View line1, View separator, TextView title, TextView content, TextView price, TextView status, AppCompatTextView note, AppCompatTextView footer, TextView date, TextView count) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.line1 = line1;
        this.separator = separator;
        this.titleText = title;
        this.subtitleText = content;
        this.priceText = price;
        this.statusText = status;
        this.noteText = note;
        this.footerText = footer;
        this.dateText = date;
        this.countText = count;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing viewGroup gives the root that container's layout params, while attachToRoot
        // false leaves attaching to the caller.
        View root = inflater.inflate(2131558600, viewGroup, false);
        // id tracks the view being looked up, so the failure message names the first missing one.
        int id = 2131362153;
        ShapeableImageView dividerTop = ((ShapeableImageView) CommonUtils.findViewByIdRecursive(root, 2131362153));
        if (dividerTop != null) {
            id = 2131362167;
            ImageView dividerBottom = ((ImageView) CommonUtils.findViewByIdRecursive(root, 2131362167));
            if (dividerBottom != null) {
                id = 2131362177;
                LinearLayout layout2 = ((LinearLayout) CommonUtils.findViewByIdRecursive(root, 2131362177));
                if (layout2 != null) {
                    id = 2131362178;
                    LinearLayout layout3 = ((LinearLayout) CommonUtils.findViewByIdRecursive(root, 2131362178));
                    if (layout3 != null) {
                        id = 2131362223;
                        LinearLayout layout4 = ((LinearLayout) CommonUtils.findViewByIdRecursive(root, 2131362223));
                        if (layout4 != null) {
                            id = R.id.line1;
                            View line1 = CommonUtils.findViewByIdRecursive(root, R.id.line1);
                            if (line1 != null) {
                                id = 2131362248;
                                View separator = CommonUtils.findViewByIdRecursive(root, 2131362248);
                                if (separator != null) {
                                    id = 2131362604;
                                    TextView title = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362604));
                                    if (title != null) {
                                        id = 2131362605;
                                        TextView content = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362605));
                                        if (content != null) {
                                            id = 2131362607;
                                            TextView price = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362607));
                                            if (price != null) {
                                                id = 2131362611;
                                                TextView status = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362611));
                                                if (status != null) {
                                                    id = 2131362645;
                                                    // These two AppCompat text views become noteText
                                                    // (2131362645) and footerText (2131362657).
                                                    AppCompatTextView title2 = ((AppCompatTextView) CommonUtils.findViewByIdRecursive(root, 2131362645));
                                                    if (title2 != null) {
                                                        id = 2131362657;
                                                        AppCompatTextView time = ((AppCompatTextView) CommonUtils.findViewByIdRecursive(root, 2131362657));
                                                        if (time != null) {
                                                            id = 2131362679;
                                                            TextView date = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362679));
                                                            if (date != null) {
                                                                id = 2131362701;
                                                                TextView count = ((TextView) CommonUtils.findViewByIdRecursive(root, 2131362701));
                                                                if (count != null) {
                                                                    // By position, layout2 goes to the layout parameter,
                                                                    // layout3 to contentLayout, and layout4 to
                                                                    // detailLayout.
                                                                    return new ItemOrderBinding((RelativeLayout) root, dividerTop, dividerBottom, layout2, layout3, layout4, line1, separator, title, content, price, status, title2, time, date, count);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the missing view's id, which is
        // turned into its resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
