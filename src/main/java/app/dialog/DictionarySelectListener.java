/*
 * Handles a tap on a level-one entry of DictionaryGridDialog. It makes that entry the only
 * selected level-one entry and refills childItems with every dictionary whose parentId equals its
 * id.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Dictionary;

import app.adapter.ItemAdapter;

public final class DictionarySelectListener implements ItemAdapter.OnItemClickListener<Dictionary> {
    public final DictionaryGridDialog.DictionaryGridAdapter adapter;
    public final DictionaryGridDialog dialog;

    public DictionarySelectListener(DictionaryGridDialog dictionaryGridDialog, DictionaryGridDialog.DictionaryGridAdapter dictionaryGridAdapter) {
        this.dialog = dictionaryGridDialog;
        this.adapter = dictionaryGridAdapter;
    }

    @Override
    public final void onItemClick(ItemAdapter<Dictionary, ?> baseQuickAdapter, View view, int i) {
        for (Dictionary dictionary : this.dialog.levelOneItems) {
            dictionary.isSelect = false;
        }
        this.dialog.levelOneItems.get(i).isSelect = true;
        // Clearing first drops the previous parent's children, so only the tapped entry's children
        // remain.
        this.dialog.childItems.clear();
        for (Dictionary dictionary2 : this.dialog.dictionaries) {
            if (dictionary2.parentId == this.dialog.levelOneItems.get(i).id) {
                this.dialog.childItems.add(dictionary2);
            }
        }
        // Both lists are redrawn: the flags changed in the level-one list and the contents changed
        // in the child grid.
        this.adapter.notifyDataSetChanged();
        this.dialog.subAdapter.notifyDataSetChanged();
    }
}
