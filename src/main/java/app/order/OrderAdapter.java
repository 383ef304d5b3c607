/*
 * Binds demand rows for a RecyclerView. ItemAdapter hands each position's Order to
 * onBindViewHolder, which fills the item_product binding kept in the holder. No state is kept
 * beyond the bound views, so every field is set on every bind, including the icon's visibility, to
 * clear what a reused row showed before.
 */
package app.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.binding.ItemProductBinding;
import app.util.ActivityUtils;
import cn.com.jw.data.Order;

/**
 * Rows of employers' nursing demands (item_order): type (or "不限"), hourly salary range, city and
 * region, employer name and photo, last login. A demand taken offline shows the state icon.
 */
public final class OrderAdapter extends ItemAdapter<Order, OrderAdapter.OrderViewHolder> {

    @Override
    protected OrderViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new OrderViewHolder(ItemProductBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    protected void onBindViewHolder(OrderViewHolder holder, int position, Order order) {
        // A null item leaves the row as it was last bound.
        if (order == null) {
            return;
        }
        ItemProductBinding binding = holder.binding;
        // Field names of the row binding do not match the views: badgeText is the title row,
        // priceText the name, oldPriceText the salary, nameText the city, descText the date.
        binding.badgeText.setText(TextUtils.isEmpty(order.getCompanionTypeName()) ? "不限" : order.getCompanionTypeName());
        // Both bounds are joined as they are, so a minimum of 20 and a maximum of 35 show
        // "20-35元/时".
        binding.oldPriceText.setText(order.getSalaryMinimum() + "-" + order.getSalaryMaximum() + "元/时");
        // City and region are joined with a single space.
        binding.nameText.setText(order.getCityName() + " " + order.getRegionName());
        binding.descText.setText(order.getLastLoginDateEN());
        binding.priceText.setText(order.getUserName());
        // Uses the row view's own context, so the avatar loads against the view it is shown in.
        ActivityUtils.loadAvatar(holder.itemView.getContext(), order.getUserPhoto(), binding.avatar);
        // Either flag equal to 1 shows the icon. Any other values, including 0, use GONE, so the
        // icon takes no space in the row.
        binding.icon.setVisibility(order.getDelStatus() == 1 || order.isDel() == 1 ? View.VISIBLE : View.GONE);
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductBinding binding;

        public OrderViewHolder(ItemProductBinding binding) {
            // binding.root becomes itemView, the view RecyclerView reuses together with this
            // holder.
            super(binding.root);
            this.binding = binding;
        }
    }
}
