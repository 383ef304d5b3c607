/*
 * Connects the points screen's inflated view tree to typed fields, so the screen reaches the
 * balance text, the option and recharge views, the price, the package list and the service note
 * without looking them up itself. inflate builds the layout and passes it to bind. bind resolves
 * nineteen ids in a fixed order and hands the results by position to the constructor. The root
 * becomes root, and the first view found is bound as a nested title bar. A missing id stops
 * binding with an exception, so a binding either holds every view or is never made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * Binding of the points screen (activity_my_points): balance, recharge options and packages,
 * price and service note.
 */
public final class MyPointsBinding {
    public final LinearLayout root;
    /**
     * Nested binding built from the view with id top, so the title bar's own views are reached
     * through it rather than from this class.
     */
    public final TitleBarBinding header;
    public final TextView pointsText;
    public final TextView tabAll;
    public final TextView optionA;
    public final TextView optionB;
    public final TextView optionC;
    public final TextView optionD;
    public final View option1View;
    public final View option2View;
    public final View option3View;
    public final View option4View;
    public final View rechargeButton1;
    public final View rechargeButton2;
    public final View rechargeButton3;
    public final View rechargeButton4;
    public final View rechargeButton5;
    public final TextView priceText;
    public final RecyclerView recyclerView;
    public final TextView serviceText;
    /**
     * The two ways of paying, marked selected as one is chosen: the WeChat choice is the view the
     * screen gives ActionClickListener 0 (rechargeButton4), the Alipay choice the one it selects on
     * start with currentPage 1 (tabAll).
     */
    public final View tabIncome;
    public final View tabExpense;

    /**
     * Takes nineteen views after the root in the same order as bind's id array. Many parameters
     * share the TextView or View type, so swapping two arguments still compiles and quietly wires
     * the wrong view. tabIncome and tabExpense are not parameters; they are always set from
     * rechargeButton4 and tabAll.
     */
    public MyPointsBinding(LinearLayout root, TitleBarBinding header, TextView pointsText, TextView tabAll, TextView optionA, TextView optionB, TextView optionC, TextView optionD, View option1View, View option2View, View option3View, View option4View, View rechargeButton1, View rechargeButton2, View rechargeButton3, View rechargeButton4, View rechargeButton5, TextView priceText, RecyclerView recyclerView, TextView serviceText) {
        this.root = root;
        this.header = header;
        this.pointsText = pointsText;
        this.tabAll = tabAll;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.option1View = option1View;
        this.option2View = option2View;
        this.option3View = option3View;
        this.option4View = option4View;
        this.rechargeButton1 = rechargeButton1;
        this.rechargeButton2 = rechargeButton2;
        this.rechargeButton3 = rechargeButton3;
        this.rechargeButton4 = rechargeButton4;
        this.rechargeButton5 = rechargeButton5;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.serviceText = serviceText;
        this.tabIncome = rechargeButton4;
        this.tabExpense = tabAll;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MyPointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when a parent is given: the parent still
     * supplies layout params, but inflate returns the new view itself rather than the parent,
     * which is what bind needs as its root. When attachToParent is true, parent must be non-null,
     * because addView is called on it.
     */
    public static MyPointsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_my_points, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static MyPointsBinding bind(View view) {
        // The array's order is the contract with the constructor call below. found[i] is passed as
        // the argument for ids[i], so adding or moving an id means changing both places together.
        int[] ids = {R.id.top, R.id.tv_integral, R.id.tv_1, R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d, R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4, R.id.recharge_1, R.id.recharge_2, R.id.recharge_3, R.id.recharge_4, R.id.recharge_5, R.id.tv_price, R.id.recycler, R.id.tv_desc};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the descendants of view. A null here is treated as a missing required view;
            // no view is optional.
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                // The error names the resource in the usual package:type/entry form, so the
                // message shows which id the layout lacks.
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root is cast to LinearLayout and index 17 to RecyclerView. A layout whose views have
        // other types fails here with a ClassCastException rather than the missing-view message.
        return new MyPointsBinding((LinearLayout) view, TitleBarBinding.bind(found[0]), (TextView) found[1], (TextView) found[2], (TextView) found[3], (TextView) found[4], (TextView) found[5], (TextView) found[6], found[7], found[8], found[9], found[10], found[11], found[12], found[13], found[14], found[15], (TextView) found[16], (RecyclerView) found[17], (TextView) found[18]);
    }
}
