/*
 * Three activity lists change together: highlights holds the chips shown, tags the names kept, and
 * items the grid. The listener reads the chip's name by position before changing any of them, then
 * rebuilds both rows and redraws the matched grid cell.
 */
package app.parentui;

import android.view.View;

import cn.com.jw.data.Item;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;

/**
 * Tapping a chosen teaching feature on TeacherFeaturesActivity drops it: the matching grid item is
 * unmarked and both tag rows are rebuilt.
 */
public final class HighlightClickListener implements View.OnClickListener {
    public final TeacherFeaturesActivity activity;
    public final int position;
    public final int kind;

    public HighlightClickListener(TeacherFeaturesActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TeacherFeaturesActivity a = activity;
        // The name is read before highlights changes, because removing first would shift position
        // onto the next chip.
        String name = a.highlights.get(position);
        // The first grid item with the chip's name is unmarked; a custom feature has none.
        int found = -1;
        for (int i = 0; i < a.items.size(); i++) {
            Item item = a.items.get(i);
            if (name.equals(item.displayName)) {
                item.isSelect = false;
                found = i;
                break;
            }
        }
        // tags drops the first entry equal to the name, while highlights drops the entry at
        // position.
        a.tags.remove(name);
        a.highlights.remove(position);
        a.refreshHighlights();
        a.refreshTags();
        // If the grid's third item matched, found is 2 and only that cell is redrawn. Without an
        // adapter the grid is left alone.
        if (found >= 0 && a.adapter != null) {
            a.adapter.notifyItemChanged(found);
        }
    }
}
