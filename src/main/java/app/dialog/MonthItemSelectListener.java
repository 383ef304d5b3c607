/*
 * Single-choice handler for a CategoryFilterDialog's selectedItems list. It clears every isSelect
 * flag, marks the tapped item, refreshes itemAdapter and stores the item's value as an int in
 * selectedItemValue.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Item;

import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class MonthItemSelectListener implements ItemAdapter.OnItemClickListener<cn.com.jw.data.Item> {
    public final CategoryFilterDialog panel;

    public MonthItemSelectListener(CategoryFilterDialog categoryFilterDialog) {
        this.panel = categoryFilterDialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<cn.com.jw.data.Item, ?> itemAdapter, View view, int i) {
        Iterator<Item> iterator = this.panel.selectedItems.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = false;
        }
        this.panel.selectedItems.get(i).isSelect = true;
        this.panel.itemAdapter.notifyDataSetChanged();
        // The value must be a decimal integer, or parseInt throws NumberFormatException after the
        // flags have already changed.
        this.panel.selectedItemValue = Integer.parseInt(this.panel.selectedItems.get(i).value);
    }
}
