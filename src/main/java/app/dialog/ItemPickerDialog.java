/*
 * Bottom sheet with a three-column multi-select grid of items. onCreate marks every item whose
 * value appears in selectedItems. ItemToggleListener then flips items and keeps selectedItems in
 * step. ItemSubmitListener joins the selection and hands it to the callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import cn.com.jw.data.Item;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemPickerDialog extends Dialog {
    public RecyclerView recyclerView;
    /**
     * Replaced by the constructor argument, so toggles add to and remove from the caller's own
     * list.
     */
    public ArrayList<Item> selectedItems = new ArrayList<>();
    public ArrayList<Item> items = new ArrayList<>();
    public ItemAdapter itemAdapter;
    public Context context;
    public ItemPickCallback callback;

    public interface ItemPickCallback {
        /**
         * Per ItemSubmitListener, receives the comma-joined display names first and the
         * comma-joined values second.
         */
        void onPicked(String yearValue, String levelOneValue);
    }

    public ItemPickerDialog(Context context, ArrayList<Item> items, ArrayList<Item> selectedItems, ItemPickCallback callback) {
        super(context, 2132017431);
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this.context).inflate(2131558517, null));
        this.recyclerView = (RecyclerView) findViewById(2131362401);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        DividerItemDecoration verticalDivider = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        verticalDivider.setDrawable(ContextCompat.getDrawable(this.context, 2131230941));
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL);
        horizontalDivider.setDrawable(ContextCompat.getDrawable(this.context, 2131230941));
        this.recyclerView.addItemDecoration(horizontalDivider);
        this.recyclerView.addItemDecoration(verticalDivider);
        this.itemAdapter = new ItemAdapter();
        this.itemAdapter.onItemClickListener = new ItemToggleListener(this);
        this.recyclerView.setAdapter(this.itemAdapter);
        // Each flag is reset before matching, so marks left from an earlier showing are cleared.
        // For example, with values "1", "2" and "3" and "2" selected, only the second item is
        // marked.
        Iterator<Item> it = this.items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            item.isSelect = false;
            Iterator<Item> it2 = this.selectedItems.iterator();
            while (it2.hasNext()) {
                if (it2.next().value.equals(item.value)) {
                    item.isSelect = true;
                }
            }
        }
        this.itemAdapter.setData(this.items);
        ((TextView) findViewById(2131362696)).setOnClickListener(new ItemSubmitListener(this));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = this.context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        // Full width and 30% of the screen height, anchored to the bottom.
        lp.height = (int) (d.heightPixels * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Unlike the other dialogs here, a tap outside dismisses this one.
        setCanceledOnTouchOutside(true);
    }
}
