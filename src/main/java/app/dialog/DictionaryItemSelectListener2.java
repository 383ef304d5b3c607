/*
 * Handles taps in a CategoryFilterDialog's level-one dictionary list. It marks only the tapped
 * entry as selected and refills childDictionaries with every entry of the full dictionaries list
 * whose parentId equals the tapped entry's id. It then refreshes both the level-one adapter given
 * here and the child dictionaryAdapter.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Dictionary;

import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class DictionaryItemSelectListener2 implements ItemAdapter.OnItemClickListener<cn.com.jw.data.Dictionary> {
    public final CategoryFilterDialog panel;
    public final CategoryFilterDialog.DictionaryAdapter callback;

    public DictionaryItemSelectListener2(CategoryFilterDialog categoryFilterDialog, CategoryFilterDialog.DictionaryAdapter dictionaryAdapter) {
        this.panel = categoryFilterDialog;
        this.callback = dictionaryAdapter;
    }

    @Override
    public final void onItemClick(ItemAdapter<cn.com.jw.data.Dictionary, ?> itemAdapter, View view, int i) {
        Iterator<Dictionary> iterator = this.panel.levelOneDictionaries.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = false;
        }
        this.panel.levelOneDictionaries.get(i).isSelect = true;
        // The child list is refilled in place, so adapters bound to it show the new children.
        // selectedDegreeId is left unchanged.
        this.panel.childDictionaries.clear();
        for (Dictionary next : this.panel.dictionaries) {
            if (next.parentId == this.panel.levelOneDictionaries.get(i).id) {
                this.panel.childDictionaries.add(next);
            }
        }
        this.callback.notifyDataSetChanged();
        this.panel.dictionaryAdapter.notifyDataSetChanged();
    }
}
