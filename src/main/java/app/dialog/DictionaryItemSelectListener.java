/*
 * Single-choice selection among DictionaryGridDialog's childItems. It clears all flags, marks the
 * tapped entry, redraws subAdapter and stores the entry's id as extraValue, which
 * FilterConfirmListener later reports.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Dictionary;

import app.adapter.ItemAdapter;

public final class DictionaryItemSelectListener implements ItemAdapter.OnItemClickListener<Dictionary> {
    public final DictionaryGridDialog dialog;

    public DictionaryItemSelectListener(DictionaryGridDialog dictionaryGridDialog) {
        this.dialog = dictionaryGridDialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<Dictionary, ?> baseQuickAdapter, View view, int i) {
        for (Dictionary dictionary : this.dialog.childItems) {
            dictionary.isSelect = false;
        }
        // The position indexes childItems, so it refers to whatever children that list holds at
        // the moment of the tap.
        this.dialog.childItems.get(i).isSelect = true;
        this.dialog.subAdapter.notifyDataSetChanged();
        this.dialog.extraValue = this.dialog.childItems.get(i).id;
    }
}
