/*
 * Binds a layout with two wrapping tag layouts, a list, a title bar and two text views. inflate
 * inflates it without a parent and looks the views up in order while id tracks the one sought. It
 * either builds the binding or throws a NullPointerException naming the first missing view. The
 * constructor stores each view in its base field and again under the alias the screen reads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import cn.com.jw.view.AutomaticWrapLayout;

import cn.com.jw.R;

import app.binding.TitleBarBinding;

public final class TagListBinding {
    public final LinearLayout root;

    public final AutomaticWrapLayout publishWaysLayout;

    public final AutomaticWrapLayout ampPalyerTags;

    public final RecyclerView maker_listview_;

    public final TitleBarBinding topBar;

    public final TextView titleView;

    public final TextView subtitleView;

    /** The highlights screen's names: the two tag groups in order, and the list. */
    public final AutomaticWrapLayout primaryTags;
    public final AutomaticWrapLayout secondaryTags;
    public final RecyclerView recyclerView;

    /**
     * Each alias gets the same object as its base field: publishWaysLayout is primaryTags,
     * ampPalyerTags is secondaryTags and maker_listview_ is recyclerView.
     */
    public TagListBinding(LinearLayout root, AutomaticWrapLayout publishWaysLayout, AutomaticWrapLayout ampPalyerTags, RecyclerView maker_listview_, TitleBarBinding topBar, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.publishWaysLayout = publishWaysLayout;
        this.ampPalyerTags = ampPalyerTags;
        this.maker_listview_ = maker_listview_;
        this.topBar = topBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryTags = publishWaysLayout;
        this.secondaryTags = ampPalyerTags;
        this.recyclerView = maker_listview_;
    }

    public static TagListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must add the root to a view
        // hierarchy.
        View view = inflater.inflate(2131558452, null, false);
        int id = 2131362200;
        AutomaticWrapLayout publishWaysLayout = (AutomaticWrapLayout) CommonUtils.findChildViewById(view, 2131362200);
        if (publishWaysLayout != null) {
            id = 2131362216;
            AutomaticWrapLayout ampPalyerTags = (AutomaticWrapLayout) CommonUtils.findChildViewById(view, 2131362216);
            if (ampPalyerTags != null) {
                id = 2131362401;
                // This local recyclerView becomes the maker_listview_ field and, through it, the
                // recyclerView alias.
                RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362401);
                if (recyclerView != null) {
                    id = R.id.top;
                    View topBarView = CommonUtils.findChildViewById(view, R.id.top);
                    if (topBarView != null) {
                        // The title bar binding is made before the last two lookups; a later
                        // failure discards it.
                        TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
                        id = 2131362603;
                        TextView titleView = (TextView) CommonUtils.findChildViewById(view, 2131362603);
                        if (titleView != null) {
                            id = 2131362672;
                            TextView subtitleView = (TextView) CommonUtils.findChildViewById(view, 2131362672);
                            if (subtitleView != null) {
                                // Reached only after all six lookups succeed.
                                return new TagListBinding((LinearLayout) view, publishWaysLayout, ampPalyerTags, recyclerView, topBar, titleView, subtitleView);
                            }
                        }
                    }
                }
            }
        }
        // id is the last id looked up, the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
