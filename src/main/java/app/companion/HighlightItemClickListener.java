/*
 * Toggles a highlight tag in MyHighlightsActivity when its row is tapped, keeping the item's
 * isSelect flag in step with the activity's selectedTags list. Items are read through the
 * activity's adapter rather than the adapter argument. A selection is refused once selectedTags
 * already holds maxCount entries: the flag is reset and a message is shown. An accepted toggle
 * redraws the selected tags and rebinds the tapped row.
 */
package app.companion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import cn.com.jw.data.Item;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HighlightItemClickListener implements ItemAdapter.OnItemClickListener<Item> {
    public final MyHighlightsActivity activity;

    public HighlightItemClickListener(MyHighlightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ItemAdapter<Item, ?> adapter, View view, int index) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemAdapter itemAdapter = activity.adapter;
        Intrinsics.checkNotNull(itemAdapter);
        Item item = (Item) itemAdapter.getItem(index);
        Intrinsics.checkNotNull(item);
        ItemAdapter itemAdapter2 = activity.adapter;
        Intrinsics.checkNotNull(itemAdapter2);
        Object obj = itemAdapter2.getItem(index);
        Intrinsics.checkNotNull(obj);
        // The new value decides the branch below: true means this tap selects, false means it
        // deselects.
        item.isSelect = !((Item) obj).isSelect;
        ItemAdapter itemAdapter3 = activity.adapter;
        Intrinsics.checkNotNull(itemAdapter3);
        Object obj2 = itemAdapter3.getItem(index);
        Intrinsics.checkNotNull(obj2);
        if (((Item) obj2).isSelect) {
            // Uses the count before adding; for example, with maxCount 10 and 10 tags already
            // chosen, the next selection is undone.
            if (activity.selectedTags.size() >= activity.maxCount) {
                item.isSelect = false;
                activity.showMessage("最多可选10个");
                // Returns before any redraw; the flag is already back to false, which matches the
                // row as it is currently drawn.
                return;
            }
            ArrayList<String> arrayList = activity.selectedTags;
            ItemAdapter itemAdapter4 = activity.adapter;
            Intrinsics.checkNotNull(itemAdapter4);
            Object obj3 = itemAdapter4.getItem(index);
            Intrinsics.checkNotNull(obj3);
            arrayList.add(((Item) obj3).displayName);
        } else {
            ArrayList<String> arrayList2 = activity.selectedTags;
            ItemAdapter itemAdapter5 = activity.adapter;
            Intrinsics.checkNotNull(itemAdapter5);
            Object obj4 = itemAdapter5.getItem(index);
            Intrinsics.checkNotNull(obj4);
            // Removes the first tag string equal to the item's name; if none is present, the list
            // is unchanged.
            arrayList2.remove(((Item) obj4).displayName);
        }
        activity.renderSelectedTags();
        RecyclerView.Adapter<?> listAdapter = activity.adapter;
        Intrinsics.checkNotNull(listAdapter);
        // Only the tapped row is rebound to show its new selection state.
        listAdapter.notifyItemChanged(index);
    }
}
