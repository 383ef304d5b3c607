/*
 * Shows points packages in item_point_item cells: the points number, the price with a yuan sign,
 * and the row selected while the package's isSelcted flag is set. Taps go to itemClickListener
 * first and otherwise to the inherited onItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.R;
import cn.com.jw.data.PayItem;

/**
 * The points packages on the points screen (item_point_item, three to a row): the points a
 * package gives and its price; the package the user picked shows selected. Taps go to
 * itemClickListener, the name the screen sets.
 */
public class PointsAdapter extends ItemAdapter<PayItem, RecyclerViewHolder> {

    /**
     * Raw type, so its onItemClick takes the adapter untyped; it takes precedence over
     * onItemClickListener.
     */
    public OnItemClickListener itemClickListener;

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(R.layout.item_point_item, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, PayItem item) {
        // A null item leaves the row's views as they were.
        if (item == null) {
            return;
        }
        ((TextView) holder.findViewById(R.id.tv_number)).setText(item.getNumber());
        ((TextView) holder.findViewById(R.id.tv_price)).setText("\u00a5" + item.getPrice());
        // Selection is set on the whole row, not just a text view, so the layout's root drawable
        // shows it.
        holder.itemView.setSelected(item.isSelcted());
    }

    /** Taps go to itemClickListener, read at tap time, else to onItemClickListener. */
    @Override
    protected void bindViewClickListener(RecyclerViewHolder holder, int viewType) {
        // As in ItemAdapter, this replaces the click listener on itemView. Unlike ItemAdapter,
        // when neither listener is set the tap is dropped rather than passed to the base adapter's
        // handling.
        super.bindViewClickListener(holder, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, v, position);
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
    }
}
