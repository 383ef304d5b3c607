/*
 * Binds a list screen layout holding a RecyclerView, a SmartRefreshLayout, a StateLayout and three
 * text views. Two constructors take the same views in different argument orders and set kind to 0
 * or 2. inflate passes titleView, actionView and footerText as TextView, TextView,
 * AppCompatTextView, which only the kind 0 constructor accepts. Both constructors point totalText
 * at titleView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding {
    // Records which constructor built this binding
    public final int kind;

    public final LinearLayout root;

    /**
     * Typed View, though both constructors pass a RecyclerView; refreshLayout likewise holds a
     * SmartRefreshLayout.
     */
    public final View recyclerView;

    public final View refreshLayout;

    public final StateLayout stateLayout;

    public final TextView titleView;

    public final TextView actionView;

    public final View footerText;

    /** The count line ("共发布 N 条需求"), as the demand list callback reads it: titleView. */
    public TextView totalText;

    /**
     * The argument order here is footerText, actionView, titleView, the reverse of the kind 0
     * constructor; the static argument types decide which of the two a call reaches.
     */
    public RefreshListBinding(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout, AppCompatTextView footerText, AppCompatTextView actionView, TextView titleView) {
        this.kind = 2;
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.footerText = footerText;
        this.actionView = actionView;
        this.titleView = titleView;
        this.totalText = titleView;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Because attachToRoot is false, parent only supplies layout parameters; the caller
        // attaches the root.
        View view = inflater.inflate(2131558545, parent, false);
        // id follows each lookup so the exception names the first view not found.
        int id = 2131362401;
        RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362401);
        if (recyclerView != null) {
            id = 2131362404;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) CommonUtils.findChildViewById(view, 2131362404);
            if (refreshLayout != null) {
                id = 2131362485;
                StateLayout stateLayout = (StateLayout) CommonUtils.findChildViewById(view, 2131362485);
                if (stateLayout != null) {
                    id = 2131362603;
                    TextView titleView = (TextView) CommonUtils.findChildViewById(view, 2131362603);
                    if (titleView != null) {
                        id = 2131362614;
                        TextView actionView = (TextView) CommonUtils.findChildViewById(view, 2131362614);
                        if (actionView != null) {
                            id = 2131362709;
                            AppCompatTextView footerText = (AppCompatTextView) CommonUtils.findChildViewById(view, 2131362709);
                            if (footerText != null) {
                                // Resolves to the kind 0 constructor, since the last argument is
                                // the AppCompatTextView.
                                return new RefreshListBinding((LinearLayout) view, recyclerView, refreshLayout, stateLayout, titleView, actionView, footerText);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LinearLayout getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public RefreshListBinding(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout, TextView titleView, TextView actionView, AppCompatTextView footerText) {
        this.kind = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleView = titleView;
        // The same alias the kind 2 constructor sets, so totalText is the title view for both
        // kinds.
        this.totalText = titleView;
        this.actionView = actionView;
        this.footerText = footerText;
    }
}
