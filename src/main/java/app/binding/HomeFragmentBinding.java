/*
 * Stores the home page's eight views as final fields, set once in the constructor. refreshLayout
 * is a second name for the same SmartRefreshLayout as refresh, so readers using either name reach
 * one view. getRoot returns the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of the parent's home page (home): the banner, the three entries (recruiting, share,
 * teacher entry) and the teacher list with its refresh and state layouts; the load-more and
 * refresh listeners read the refresh layout as refreshLayout. The page's binding is HomeBinding;
 * this is the name EventDispatcher reads it by.
 */
public class HomeFragmentBinding {
    public final LinearLayout root;
    public final View banner;
    public final TextView recruiting;
    public final TextView imageShare;
    public final TextView teacherEntry;
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refresh;
    public final RecyclerView recycler;

    /**
     * Not a constructor parameter; it always holds the same reference as refresh.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Does no lookup or null check of its own. When built through HomeBinding.bind, every view has
     * already been found non-null.
     */
    public HomeFragmentBinding(LinearLayout root, View banner, TextView recruiting, TextView imageShare, TextView teacherEntry, StateLayout stateLayout, SmartRefreshLayout refresh, RecyclerView recycler) {
        this.root = root;
        this.banner = banner;
        this.recruiting = recruiting;
        this.imageShare = imageShare;
        this.teacherEntry = teacherEntry;
        this.stateLayout = stateLayout;
        this.refresh = refresh;
        this.recycler = recycler;
        this.refreshLayout = refresh;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
