/*
 * Adds no fields or behavior of its own; it only passes the seven views on to
 * FragmentCompanionListBinding, so anything that accepts that type also accepts this one.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airsaid.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the employer's companion list page (companion_list), built by the hire
 * CompanionListFragment. ResponseObserver reads it as FragmentCompanionListBinding, which holds
 * the views.
 */
public class CompanionListBinding extends FragmentCompanionListBinding {

    /**
     * The arguments go to the superclass in the same order, and the superclass decides where they
     * are stored.
     */
    public CompanionListBinding(LinearLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout, AppCompatTextView typeView, AppCompatTextView priceView, TextView tipView) {
        super(root, recyclerView, refreshLayout, stateLayout, typeView, priceView, tipView);
    }
}
