/*
 * Holds the published demands screen's views: the list, its refresh wrapper, a state layout, the
 * title bar, and the count and content texts. The activity supplies them. totalCountView is the
 * same view as tvCount, so both names update one on-screen line.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the parent's published demands screen, built by ParentPubManageActivity. The list
 * callback reads the count line as totalCountView.
 */
public final class ParentPubManageBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StateLayout stateLayout;
    public final TitleBarBinding topBar;
    public final TextView tvCount;
    public final TextView tvContent;
    public final TextView totalCountView;

    /**
     * Stores the seven arguments unchanged, with no checks. totalCountView is derived, not passed
     * in.
     */
    public ParentPubManageBinding(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout, TitleBarBinding topBar, TextView tvCount, TextView tvContent) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.topBar = topBar;
        this.tvCount = tvCount;
        this.tvContent = tvContent;
        this.totalCountView = tvCount;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
