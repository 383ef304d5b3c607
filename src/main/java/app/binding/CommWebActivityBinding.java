/*
 * Carries the views of three screens behind one type, with kind recording which constructor ran: 0
 * for the list, otherwise whatever the caller passed. Only the list is inflated here. Its lookup
 * walks the three ids one after another and keeps the id being checked in one variable, so a
 * failure names the exact missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.com.jw.R;

/**
 * One binding class for three layouts; kind tells which slots are filled. inflate() (kind 0) is
 * the refreshable list of the list fragments (fragment_employers): recyclerView, refreshLayout,
 * stateLayout. Kind 1 is the web page screen (title bar, action text, web container) and kind 2
 * the tabbed points list (indicator, title bar, pager); those screens bind their own views.
 * Slots are plain objects: callers cast them.
 */
public final class CommWebActivityBinding {
    /**
     * Set to 0 by the list constructor; the other two constructors copy the caller's value
     * unchecked.
     */
    public final int kind;
    public final View root;
    /**
     * Slots not filled by the chosen constructor stay null.
     */
    public Object recyclerView;
    public Object refreshLayout;
    public Object stateLayout;
    public Object titleBar;
    public Object actionText;
    public Object webContainer;
    public Object indicator;
    public Object viewPager;

    /**
     * For this layout, root and refreshLayout are the same object.
     */
    public CommWebActivityBinding(SmartRefreshLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout) {
        this.kind = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    public CommWebActivityBinding(RelativeLayout root, TitleBarBinding titleBar, TextView actionText, FrameLayout webContainer, int kind) {
        this.kind = kind;
        this.root = root;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.webContainer = webContainer;
    }

    public CommWebActivityBinding(LinearLayout root, MagicIndicator indicator, TitleBarBinding titleBar, ViewPager viewPager, int kind) {
        this.kind = kind;
        this.root = root;
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public View getRoot() {
        return root;
    }

    public static CommWebActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps view as the SmartRefreshLayout root that the id check below
        // relies on.
        View view = inflater.inflate(R.layout.fragment_employers, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // findChildViewById skips the view it is given, so the root's id is compared directly
            // instead.
            id = R.id.refresh;
            // The refresh layout is the root itself.
            SmartRefreshLayout refreshLayout = view.getId() == id ? (SmartRefreshLayout) view : null;
            // A root with another id leaves id at R.id.refresh, which the error message then
            // names.
            if (refreshLayout != null) {
                id = R.id.stateLayout;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                if (stateLayout != null) {
                    return new CommWebActivityBinding(refreshLayout, recyclerView, refreshLayout, stateLayout);
                }
            }
        }
        // Reached on any failed check, with id holding the last id assigned, e.g. R.id.recycler
        // when no RecyclerView exists.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
