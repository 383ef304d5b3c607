/*
 * Single-choice selection for DictionaryGridDialog's items grid. It clears every flag, marks the
 * tapped item and redraws through the adapter it was given. It then stores the item's value,
 * parsed as an int, in itemValue.
 */
package app.dialog;

import android.view.View;

import app.adapter.ItemAdapter;

import cn.com.jw.data.Item;

import app.adapter.ItemAdapter;

public final class ItemSingleSelectListener implements ItemAdapter.OnItemClickListener<Item> {
    public final ItemAdapter adapter;
    public final DictionaryGridDialog dialog;

    public ItemSingleSelectListener(DictionaryGridDialog dictionaryGridDialog, ItemAdapter itemAdapter) {
        this.dialog = dictionaryGridDialog;
        this.adapter = itemAdapter;
    }

    @Override
    public final void onItemClick(ItemAdapter<Item, ?> baseQuickAdapter, View view, int i) {
        for (Item item : this.dialog.items) {
            item.isSelect = false;
        }
        this.dialog.items.get(i).isSelect = true;
        this.adapter.notifyDataSetChanged();
        // A value such as "12" gives 12. A non-numeric value throws NumberFormatException after
        // the flags have already changed.
        this.dialog.itemValue = Integer.parseInt(this.dialog.items.get(i).value);
    }
}
