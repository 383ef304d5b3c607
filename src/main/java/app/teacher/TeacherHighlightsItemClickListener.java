/*
 * Toggles an item's selection on TeacherHighlightsActivity and mirrors the selected display names
 * in highlights. Selecting adds the name unless highlights already holds maxHighlights entries; in
 * that case the toggle is undone and a toast is shown. Deselecting removes the name. After a
 * change it redraws the highlights and rebinds only the clicked row.
 */
package app.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.Item;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;

import java.util.ArrayList;
import app.adapter.ItemAdapter;

public final class TeacherHighlightsItemClickListener implements ItemAdapter.OnItemClickListener<Item> {

    public final TeacherHighlightsActivity activity;

    @Override
    public void onItemClick(ItemAdapter<Item, ?> clickAdapter, View view, int position) {
        // The item comes from the activity's adapter rather than the clickAdapter argument, so the
        // activity's own list is the one updated.
        ItemAdapter adapter = this.activity.adapter;
        Object item = adapter.getItemOrNull(position);
        ((Item)item).isSelect = !((Item)item).isSelect;

        adapter = this.activity.adapter;
        item = adapter.getItemOrNull(position);
        // Example with maxHighlights at 10: at 9 highlights, selecting adds a tenth name. At 10,
        // the same click is reverted and only the toast appears.
        if(((Item)item).isSelect) {
            // The selection flag is already flipped when the cap is hit, so it is reverted and the
            // name is not added to highlights.
            if (this.activity.highlights.size() >= this.activity.maxHighlights) {
                ((Item)item).isSelect = false;
                this.activity.showToast("最多可选10个");
                // Returns before the redraw and row rebind, since the flag is back to its previous
                // value.
                return;
            }

            TeacherHighlightsActivity activity = this.activity;
            Object obj = activity.highlights;
            adapter = this.activity.adapter;
            Object obj2 = adapter.getItemOrNull(position);
            ((ArrayList)obj).add(((Item)obj2).displayName);
        } else {
            // remove(Object) takes out only the first matching name, so if a name appears twice,
            // one copy stays.
            TeacherHighlightsActivity activity = this.activity;
            Object obj = activity.highlights;
            adapter = this.activity.adapter;
            Object obj2 = adapter.getItemOrNull(position);
            ((ArrayList)obj).remove(((Item)obj2).displayName);
        }

        this.activity.refreshHighlights();

        RecyclerView.Adapter recyclerAdapter = this.activity.adapter;
        // Rebinds just the clicked position so that its selected state redraws.
        recyclerAdapter.notifyItemChanged(position);
    }

    public TeacherHighlightsItemClickListener(TeacherHighlightsActivity activity) {
        this.activity = activity;
    }
}
