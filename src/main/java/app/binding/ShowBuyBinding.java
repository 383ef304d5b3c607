/*
 * Holds the purchase sheet's views for code that reads them by this type. The constructor stores
 * every view in parameter order. It also fills tabOne and tabTwo with the same objects as tab1 and
 * tab2, so either name reaches one view. ShowBuyViewBinding extends this class and does the lookup
 * that produces these arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the points purchase sheet (dialog_show_buy_view): package grid, tabs, single
 * recharge option, price, pay method and confirm. The sheet's binding is ShowBuyViewBinding; this
 * is the name ClickHandler reads it by.
 */
public class ShowBuyBinding {
    public final LinearLayout root;
    /**
     * The ctv fields are typed TextView here, so only TextView methods can be reached through
     * them.
     */
    public final TextView ctvCancel;
    public final TextView tvIntegralSpend;
    public final TextView tabSpent;
    public final TextView tabGained;
    public final RecyclerView crlvPackageItems;
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final LinearLayout singleRechargeLayout;
    public final TextView singleRechargeTag;
    public final TextView singleRechargeCount;
    public final TextView singleRechargePrice;
    public final TextView tvPackageRules;
    public final TextView tvRefrshPackageList;
    public final TextView ctvAliPay;
    public final TextView priceText;
    public final TextView ctvConfirmBuy;
    /** tab1 and tab2 again, under the names ClickHandler reads. */
    public final TextView tabOne;
    public final TextView tabTwo;

    /**
     * The argument order must match the order in which ShowBuyViewBinding.bind passes its found
     * views. Many parameters share the type TextView, so swapping two would still compile and bind
     * the wrong label.
     */
    public ShowBuyBinding(LinearLayout root, TextView ctvCancel, TextView tvIntegralSpend, TextView tabSpent, TextView tabGained, RecyclerView crlvPackageItems, TextView tab1, TextView tab2, TextView tab3, TextView tab4, LinearLayout singleRechargeLayout, TextView singleRechargeTag, TextView singleRechargeCount, TextView singleRechargePrice, TextView tvPackageRules, TextView tvRefrshPackageList, TextView ctvAliPay, TextView priceText, TextView ctvConfirmBuy) {
        this.root = root;
        this.ctvCancel = ctvCancel;
        this.tvIntegralSpend = tvIntegralSpend;
        this.tabSpent = tabSpent;
        this.tabGained = tabGained;
        this.crlvPackageItems = crlvPackageItems;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.singleRechargeLayout = singleRechargeLayout;
        this.singleRechargeTag = singleRechargeTag;
        this.singleRechargeCount = singleRechargeCount;
        this.singleRechargePrice = singleRechargePrice;
        this.tvPackageRules = tvPackageRules;
        this.tvRefrshPackageList = tvRefrshPackageList;
        this.ctvAliPay = ctvAliPay;
        this.priceText = priceText;
        this.ctvConfirmBuy = ctvConfirmBuy;
        // These are aliases, not copies. tabOne == tab1 and tabTwo == tab2 hold for every
        // instance, because the fields are final.
        this.tabOne = tab1;
        this.tabTwo = tab2;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
