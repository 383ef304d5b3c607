package app.percent;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import cn.com.jw.data.Degree;

/**
 * Selectable Degree cells in a filter grid: the text cell of ItemAdapter, flagged by isSelect.
 */
public class DegreeAdapter extends ItemAdapter<Degree, RecyclerViewHolder> {
}
