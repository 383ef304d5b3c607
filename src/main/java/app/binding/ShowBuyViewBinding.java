/*
 * Inflates and binds the purchase sheet layout, then passes the found views up to ShowBuyBinding.
 * inflate builds the view tree and hands it to bind. bind finds each required child by id in a
 * fixed order and casts the results into constructor arguments. The views live in the superclass,
 * so this subclass adds only the static factory methods.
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
 * Binding of the points purchase sheet (dialog_show_buy_view), shown by ShowBuyViewActivity.
 * The activity reads it as DialogShowBuyBinding (an import alias); ClickHandler reads the same
 * binding as ShowBuyBinding, the name that holds its views.
 */
public class ShowBuyViewBinding extends ShowBuyBinding {

    public ShowBuyViewBinding(LinearLayout root, TextView ctvCancel, TextView tvIntegralSpend, TextView tabSpent, TextView tabGained, RecyclerView crlvPackageItems, TextView tab1, TextView tab2, TextView tab3, TextView tab4, LinearLayout singleRechargeLayout, TextView singleRechargeTag, TextView singleRechargeCount, TextView singleRechargePrice, TextView tvPackageRules, TextView tvRefrshPackageList, TextView ctvAliPay, TextView priceText, TextView ctvConfirmBuy) {
        super(root, ctvCancel, tvIntegralSpend, tabSpent, tabGained, crlvPackageItems, tab1, tab2, tab3, tab4, singleRechargeLayout, singleRechargeTag, singleRechargeCount, singleRechargePrice, tvPackageRules, tvRefrshPackageList, ctvAliPay, priceText, ctvConfirmBuy);
    }

    /**
     * Inflates with no parent, so the layout params of the layout's root are not applied until the
     * caller attaches the view.
     */
    public static ShowBuyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowBuyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view itself only when asked. bind therefore sees
        // the sheet's own root rather than the parent, whatever attachToParent is.
        View view = inflater.inflate(R.layout.dialog_show_buy_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in order and throws naming the first one missing.
     */
    public static ShowBuyViewBinding bind(View view) {
        // ids[i] must match found[i]'s place in the constructor call below. For example, ids[4] is
        // the package list, cast to RecyclerView, and ids[9] is the single recharge row, cast to
        // LinearLayout.
        int[] ids = {R.id.ctv_cancel, R.id.tv_integral_spend, R.id.tab_spent, R.id.tab_gained, R.id.crlv_package_items, R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.lay_single_recharge, R.id.tv_single_recharge_tag, R.id.tv_single_recharge_count, R.id.tv_single_recharge_price, R.id.tv_package_rules, R.id.tv_refrsh_package_list, R.id.ctv_ali_pay, R.id.tv_price, R.id.ctv_confirm_buy};
        View[] found = new View[ids.length];
        // Stops at the first id that is not found, so a layout missing several views reports only
        // the earliest one in this order.
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root must itself be a LinearLayout. Any other root type fails here with a
        // ClassCastException, not the NullPointerException above.
        return new ShowBuyViewBinding((LinearLayout) view, (TextView) found[0], (TextView) found[1], (TextView) found[2], (TextView) found[3], (RecyclerView) found[4], (TextView) found[5], (TextView) found[6], (TextView) found[7], (TextView) found[8], (LinearLayout) found[9], (TextView) found[10], (TextView) found[11], (TextView) found[12], (TextView) found[13], (TextView) found[14], (TextView) found[15], (TextView) found[16], (TextView) found[17]);
    }
}
