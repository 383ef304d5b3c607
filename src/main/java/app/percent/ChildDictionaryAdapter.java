package app.percent;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import cn.com.jw.data.Dictionary;

/**
 * Selectable Dictionary cells in a filter grid: the text cell of ItemAdapter, flagged by isSelect.
 */
public class ChildDictionaryAdapter extends ItemAdapter<Dictionary, RecyclerViewHolder> {
}
