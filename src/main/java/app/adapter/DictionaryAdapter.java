package app.adapter;

import cn.com.jw.data.Dictionary;

/**
 * Selectable Dictionary cells: the text cell of ItemAdapter, flagged by the entry's isSelect.
 */
public class DictionaryAdapter extends ItemAdapter<Dictionary, RecyclerViewHolder> {
}
