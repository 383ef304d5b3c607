/*
 * Binds PayItem rows in two forms chosen by payType, which is fixed at construction. With 0 it
 * shows buyable points packages (item_point_item). With any other value it shows points records
 * (item_pay_item) with signed points, money and date.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jw.R;
import cn.com.jw.data.PayItem;

/**
 * PayItem rows in two forms. Made with a pay type (PayRecordFragment: 1 recharges, 2 spending),
 * it lists points records (item_pay_item): the money paid, the points gained or spent and the
 * date. Made without one (ShowBuyViewActivity), it shows the points packages to buy, like
 * PointsAdapter (item_point_item).
 */
public class PayItemAdapter extends ItemAdapter<PayItem, RecyclerViewHolder> {

    /** 1 recharges, 2 spending, 0 the packages to buy. */
    public final int payType;

    public PayItemAdapter() {
        // The no-argument form is the package list, payType 0.
        this(0);
    }

    public PayItemAdapter(int payType) {
        this.payType = payType;
    }

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The layout is chosen once per holder from the final payType, so all rows of one adapter
        // share it.
        return new RecyclerViewHolder(payType == 0 ? R.layout.item_point_item : R.layout.item_pay_item, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, PayItem item) {
        if (item == null) {
            return;
        }
        // Package branch: the price gets a leading yuan sign, and the whole row's selected state
        // follows isSelcted. Record branch: only payType 2 gets a minus, so with integral 50
        // payType 2 shows "-50" and payType 1 (or any other non-zero) shows "+50".
        if (payType == 0) {
            ((TextView) holder.findViewById(R.id.tv_number)).setText(item.getNumber());
            ((TextView) holder.findViewById(R.id.tv_price)).setText("\u00a5" + item.getPrice());
            holder.itemView.setSelected(item.isSelcted());
            return;
        }
        // Spending takes points away, a recharge adds them.
        ((TextView) holder.findViewById(R.id.tv_integral)).setText((payType == 2 ? "-" : "+") + item.getIntegral());
        ((TextView) holder.findViewById(R.id.tv_money)).setText(item.getMoney());
        ((TextView) holder.findViewById(R.id.tv_date)).setText(item.getCreateDate());
    }
}
