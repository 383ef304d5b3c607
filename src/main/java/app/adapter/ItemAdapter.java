/*
 * Wraps BaseQuickAdapter with a public item-click listener, a child-click helper and list setters.
 * Subclasses with their own rows override onCreateViewHolder and onBindViewHolder. Others keep the
 * default: a text cell chosen by checking the item's class. Row taps are wired in
 * bindViewClickListener. The listener field is read when a tap happens, so it can be assigned at
 * any time.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import cn.com.jw.R;
import cn.com.jw.data.City;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;

/**
 * The project's list adapter base: BaseQuickAdapter plus the item-click listener the screens
 * assign directly (onItemClickListener) and the list setters they call (setList, setData).
 * Used as it is, it shows each entry as one selectable text cell (item_high_light2): the name of
 * an Item, Dictionary, Degree or City, selected while the entry's isSelect flag is set. Lists with
 * their own rows override onCreateViewHolder and onBindViewHolder.
 */
public class ItemAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Null by default; while null, taps fall back to BaseQuickAdapter's own item-click handling.
     */
    public OnItemClickListener<T> onItemClickListener;

    /**
     * Starts with an empty list; items arrive later through setList or setData.
     */
    public ItemAdapter() {
        super();
    }

    public ItemAdapter(List<? extends T> items) {
        super(items);
    }

    /**
     * Receives the tapped row's binding position, which is never RecyclerView.NO_POSITION.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(ItemAdapter<T, ?> adapter, View view, int position);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ItemAdapter<T, VH> setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /** Told of a tap on a child view of a row (see {@link #addOnChildClickListener}). */
    public interface OnChildClickListener<T> {
        void onChildClick(ItemAdapter<T, ?> adapter, View view, int position);
    }

    /**
     * Sends taps on the child view with this id, in any row, to the listener (BaseQuickAdapter's
     * item child click).
     */
    public ItemAdapter<T, VH> addOnChildClickListener(int viewId, OnChildClickListener<T> listener) {
        // The library listener's adapter argument is replaced with this, so callers get an
        // ItemAdapter typed to T.
        addOnItemChildClickListener(viewId, (adapter, view, position) -> listener.onChildClick(this, view, position));
        return this;
    }

    /**
     * Replaces the shown items with the given list.
     */
    public void setList(List<? extends T> items) {
        submitList(items);
    }

    /**
     * Identical to setList: both hand the list to submitList.
     */
    public void setData(List<? extends T> items) {
        submitList(items);
    }

    /** The shown items (BaseQuickAdapter's items, under the name the screens read). */
    public List<T> getData() {
        // The same list BaseQuickAdapter holds, not a copy.
        return getItems();
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The default always makes a RecyclerViewHolder and casts it to VH, so a subclass with a
        // different holder type must override this method.
        return (VH) new RecyclerViewHolder(R.layout.item_high_light2, parent);
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, T item) {
        // A row layout without a tv view gets no binding at all.
        TextView textView = holder.itemView.findViewById(R.id.tv);
        if (textView == null) {
            return;
        }
        if (item instanceof Item) {
            textView.setText(((Item) item).displayName);
            textView.setSelected(((Item) item).isSelect);
        } else if (item instanceof Dictionary) {
            textView.setText(((Dictionary) item).codeValue);
            textView.setSelected(((Dictionary) item).isSelect);
        } else if (item instanceof Degree) {
            textView.setText(((Degree) item).getDegree());
            textView.setSelected(((Degree) item).isSelect());
        } else if (item instanceof City) {
            textView.setText(((City) item).cityName);
            textView.setSelected(((City) item).isSelect);
        } else {
            // For any other type, the cell shows String.valueOf(item); a null item shows "null".
            textView.setText(String.valueOf(item));
        }
    }

    /** The item at the position, or null when the position is outside the list. */
    public T getItemOrNull(int position) {
        List<T> items = getItems();
        // Bounds-checked lookup: with three items, positions 0 to 2 return entries, while 3 and -1
        // return null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public Context getItemContext() {
        return getContext();
    }

    /**
     * Each row forwards taps to onItemClickListener, read at tap time so a listener set after
     * binding still gets them.
     */
    @Override
    protected void bindViewClickListener(VH holder, int viewType) {
        // Calling super first and then setOnClickListener replaces any itemView click listener the
        // base class set, because a view holds only one.
        super.bindViewClickListener(holder, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a position, for example while it
            // is being removed, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            } else {
                onItemClick(v, position);
            }
        });
    }
}
