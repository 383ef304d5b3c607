/*
 * Reports the tapped dictionary entry, its codeValue and its id, read from the adapter's current
 * items at the tapped position, and then dismisses the picker. The dialog closes whether or not a
 * listener is set.
 */
package app.dialog;

import android.view.View;

import cn.com.jw.data.Dictionary;

import app.adapter.ItemAdapter;

public final class DictionaryPickItemListener implements ItemAdapter.OnItemClickListener<Dictionary> {
    public final DictionaryPickerDialog2 dialog;

    public DictionaryPickItemListener(DictionaryPickerDialog2 dictionaryPickerDialog2) {
        this.dialog = dictionaryPickerDialog2;
    }

    @Override
    public final void onItemClick(ItemAdapter<Dictionary, ?> adapter, View view, int position) {
        DictionaryPickerDialog2 dictionaryPickerDialog2 = this.dialog;
        DictionaryPickerDialog2.DictionaryPickListener dictionaryPickListener = dictionaryPickerDialog2.listener;
        if (dictionaryPickListener != null) {
            dictionaryPickListener.onItemPicked(dictionaryPickerDialog2.adapter.getItems().get(position).codeValue, this.dialog.adapter.getItems().get(position).id);
        }
        this.dialog.dismiss();
    }
}
