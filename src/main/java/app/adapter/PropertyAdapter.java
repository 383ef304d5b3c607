package app.adapter;

import cn.com.jw.data.Item;

/**
 * Selectable Item cells: the text cell of ItemAdapter, flagged by the entry's isSelect.
 */
public class PropertyAdapter extends ItemAdapter<Item, RecyclerViewHolder> {
}
