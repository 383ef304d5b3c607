/*
 * Single-choice selection for DictionaryGridDialog's degree grid. It clears every flag, marks the
 * tapped entry, redraws the whole grid and stores the entry's id as degreeId.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Degree;

import app.percent.DegreeAdapter;

import app.adapter.ItemAdapter;

public final class DegreeSelectListener implements ItemAdapter.OnItemClickListener<Degree> {
    public final DegreeAdapter adapter;
    public final DictionaryGridDialog dialog;

    public DegreeSelectListener(DictionaryGridDialog dictionaryGridDialog, DegreeAdapter degreeAdapter) {
        this.dialog = dictionaryGridDialog;
        this.adapter = degreeAdapter;
    }

    @Override
    public final void onItemClick(ItemAdapter<Degree, ?> baseQuickAdapter, View view, int i) {
        for (Degree degree : this.dialog.degrees) {
            degree.setSelect(false);
        }
        this.dialog.degrees.get(i).setSelect(true);
        this.adapter.notifyDataSetChanged();
        // parseInt throws NumberFormatException if the id is not a decimal integer, and by that
        // point the flags have already been updated.
        this.dialog.degreeId = Integer.parseInt(this.dialog.degrees.get(i).getId());
    }
}
