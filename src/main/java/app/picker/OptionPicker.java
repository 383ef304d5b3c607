/*
 * Each show inflates pop_nursings_type, marks the matching item, fills a three-column grid through
 * an ItemAdapter, and shows it in a focusable PopupWindow below the anchor. Option taps and the
 * tv_clear button both close the window before calling the listener. popupWindow holds only the
 * latest window.
 */
package app.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ItemAdapter;
import cn.com.jw.R;
import cn.com.jw.data.Item;

/**
 * Drop-down filter below a label (the nursing type or salary filter of the demand lists): a grid
 * of options, the current one selected, and a "清除" button that removes the filter. A tap on an
 * option or on the button reports to the listener and closes the drop-down.
 */
public final class OptionPicker {
    public interface Listener {
        void onSelected(Item item);

        void onClear();
    }

    public final Context context;
    public final String title;
    public final Listener listener;
    public PopupWindow popupWindow;

    public OptionPicker(Context context, String title, Listener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Shows the options below anchor; the one whose value equals selected is marked.
     */
    public final void show(View anchor, String selected, List<Item> items) {
        // Inflated without a parent, so the root's own layout params are dropped and the window's
        // MATCH_PARENT width and WRAP_CONTENT height apply.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_nursings_type, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        for (Item item : items) {
            // Writes isSelect on the caller's Item objects, so the flags remain after the
            // drop-down closes. Every item is reset here, and a null selected or a null value
            // leaves the flag false.
            item.isSelect = item.value != null && item.value.equals(selected);
        }
        ItemAdapter<Item, RecyclerView.ViewHolder> adapter = new ItemAdapter<>();
        adapter.setList(items);
        // position indexes items, the same list handed to setList, so it maps back to the tapped
        // Item.
        adapter.onItemClickListener = (itemAdapter, itemView, position) -> {
            dismiss();
            listener.onSelected(items.get(position));
        };
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // With three columns, seven options fill two full rows and one cell of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            dismiss();
            listener.onClear();
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches can close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    public final void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
