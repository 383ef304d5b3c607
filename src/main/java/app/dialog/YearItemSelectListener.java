/*
 * Single-choice handler for a CategoryFilterDialog's items list. It clears every isSelect flag,
 * marks the tapped item, stores its value parsed as an int in selectedValue and then refreshes
 * degreeAdapter.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Item;

import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class YearItemSelectListener implements ItemAdapter.OnItemClickListener<cn.com.jw.data.Item> {
    public final CategoryFilterDialog panel;

    public YearItemSelectListener(CategoryFilterDialog categoryFilterDialog) {
        this.panel = categoryFilterDialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<cn.com.jw.data.Item, ?> itemAdapter, View view, int i) {
        Iterator<Item> iterator = this.panel.items.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = false;
        }
        this.panel.items.get(i).isSelect = true;
        // A non-numeric value makes parseInt throw after the flags have already changed and before
        // the adapter refresh.
        this.panel.selectedValue = Integer.parseInt(this.panel.items.get(i).value);
        this.panel.degreeAdapter.notifyDataSetChanged();
    }
}
