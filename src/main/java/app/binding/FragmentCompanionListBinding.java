/*
 * Holds seven already-found views of one list page as final fields, set once by the constructor.
 * It does no lookup or inflation of its own, so the code that builds it must pass every view in
 * parameter order, with the two filter texts coming after the state layout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of the employer's companion list page (companion_list): the list with its refresh and
 * state layouts, and the type and price filters with their tip. The page's binding is
 * CompanionListBinding; this is the name ResponseObserver reads it by.
 */
public class FragmentCompanionListBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StateLayout stateLayout;
    public final AppCompatTextView typeView;
    public final AppCompatTextView priceView;
    public final TextView tipView;

    /**
     * The fields are final, so an instance is tied to one inflated layout, and a new layout needs
     * a new instance.
     */
    public FragmentCompanionListBinding(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout, AppCompatTextView typeView, AppCompatTextView priceView, TextView tipView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.typeView = typeView;
        this.priceView = priceView;
        this.tipView = tipView;
    }

    /**
     * Returns the root typed as LinearLayout, so callers need no cast.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
