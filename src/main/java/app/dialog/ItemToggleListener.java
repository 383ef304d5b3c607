/*
 * Multi-select toggle for ItemPickerDialog that flips the tapped item's flag and redraws that row.
 * It keeps selectedItems in step by appending on select, or removing the first entry with the same
 * value on deselect. selectedItems is the caller's list, so the caller sees these changes.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Item;

import app.adapter.ItemAdapter;

public final class ItemToggleListener implements ItemAdapter.OnItemClickListener<Item> {
    public final ItemPickerDialog dialog;

    public ItemToggleListener(ItemPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<Item, ?> listAdapter, View view, int position) {
        this.dialog.items.get(position).isSelect = !this.dialog.items.get(position).isSelect;
        this.dialog.itemAdapter.notifyItemChanged(position);
        if (!this.dialog.items.get(position).isSelect) {
            int i = 0;
            // Finds the first selected entry with an equal value. A result of -1 means none was
            // found, and nothing is removed.
            while (true) {
                if (i >= this.dialog.selectedItems.size()) {
                    i = -1;
                    break;
                }
                if (this.dialog.selectedItems.get(i).value.equals(this.dialog.items.get(position).value)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                this.dialog.selectedItems.remove(i);
            }
            return;
        }
        this.dialog.selectedItems.add(this.dialog.items.get(position));
    }
}
