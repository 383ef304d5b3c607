/*
 * Holds one row's views, all supplied by the caller. With no inflate or bind here, the adapter
 * must look the views up and pass them in constructor order.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Row of the employer's demand list (item_demand_manager), built by DemandAdapter.
 */
public final class DemandBinding {
    public final RelativeLayout root;
    public final TextView cityText;
    public final TextView dateText;
    public final TextView editModeView;
    public final TextView normalModeView;
    public final AppCompatTextView salaryText;
    public final TextView statusText;
    public final AppCompatTextView companionTypeText;

    /**
     * Every field is final, so the binding stays tied to the views it was built with, and nothing
     * checks them for null.
     */
    public DemandBinding(RelativeLayout root, TextView cityText, TextView dateText, TextView editModeView, TextView normalModeView, AppCompatTextView salaryText, TextView statusText, AppCompatTextView companionTypeText) {
        this.root = root;
        this.cityText = cityText;
        this.dateText = dateText;
        this.editModeView = editModeView;
        this.normalModeView = normalModeView;
        this.salaryText = salaryText;
        this.statusText = statusText;
        this.companionTypeText = companionTypeText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
