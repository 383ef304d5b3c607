/*
 * Handles taps in a CategoryFilterDialog's child-dictionary list as a single choice. It clears
 * every child's isSelect flag, marks the tapped one, refreshes dictionaryAdapter and stores that
 * child's id in selectedDegreeId, which ConfirmClickListener2 later reports.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Dictionary;

import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class CommentItemSelectListener implements ItemAdapter.OnItemClickListener<cn.com.jw.data.Dictionary> {
    public final CategoryFilterDialog panel;

    public CommentItemSelectListener(CategoryFilterDialog categoryFilterDialog) {
        this.panel = categoryFilterDialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<cn.com.jw.data.Dictionary, ?> itemAdapter, View view, int i) {
        Iterator<Dictionary> iterator = this.panel.childDictionaries.iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = false;
        }
        // Clearing all flags first leaves exactly one child selected. Position i must be a valid
        // index into childDictionaries.
        this.panel.childDictionaries.get(i).isSelect = true;
        this.panel.dictionaryAdapter.notifyDataSetChanged();
        this.panel.selectedDegreeId = this.panel.childDictionaries.get(i).id;
    }
}
