/*
 * Click handler shared by several screens, where kind chooses the owner type to cast to and what
 * to do at position. Kind 0 removes a city from the entry screen and refreshes its service field
 * and chips. Kind 1 switches the order fragment's pager to that page, and kind 2 removes a tag and
 * its matching highlight. Any other kind removes a highlight, deselects the matching list item and
 * refreshes that adapter row. The owner must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.companion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabPagerBinding2;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccompanyingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;
    /**
     * Owner must match kind: 0 AccompanyingEntryActivity, 1 NursingOrderFragment, 2
     * TeacherFeaturesActivity, any other value TeacherHighlightsActivity.
     */
    public AccompanyingClickListener(Object owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = position;
                AccompanyingEntryActivity a = ((AccompanyingEntryActivity) owner);
                int i2 = AccompanyingEntryActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // remove(int) drops by index, so position must still be in range. After an earlier
                // removal, later cities shift down one, and a position captured earlier can point
                // at a different city.
                a.cities.remove(i);
                a.updateServiceField(1);
                a.refreshCityChips();
                return;
            }
            case 1: {
                NursingOrderFragment a = ((NursingOrderFragment) owner);
                int position = this.position;
                Intrinsics.checkNotNullParameter(a, "this$0");
                TabPagerBinding2 binding = a.binding;
                if(binding != null){
                    ((ViewPager)binding.pagerView).setCurrentItem(position);
                }else {
                    // An unset binding throws here instead of switching pages, so the fragment's
                    // binding must be assigned before any tab is clicked.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 2: {
                TeacherFeaturesActivity a = ((TeacherFeaturesActivity) owner);
                int position = this.position;
                int i = TeacherFeaturesActivity.defaultCode;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The highlight is removed by the value read from tags at position before that tag
                // index is removed, because removing the tag first would shift the list and read
                // the wrong value.
                a.highlights.remove(a.tags.get(position));
                a.tags.remove(position);
                a.refreshHighlights();
                a.refreshTags();
                return;
            }
            default: {
                TeacherHighlightsActivity a = ((TeacherHighlightsActivity) owner);
                int position = this.position;
                int i = TeacherHighlightsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(a, "this$0");
                int size = a.items.size();
                // i2 stays -1 when no item's displayName equals the highlight, and that -1 is what
                // gets passed to notifyItemChanged below.
                int i2 = -1;
                int i3 = 0;
                while (true) {
                    if (i3 >= size) {
                        break;
                    } else if (Intrinsics.areEqual(a.items.get(i3).displayName, a.highlights.get(position))) {
                        a.items.get(i3).isSelect = false;
                        i2 = i3;
                        break;
                    } else {
                        i3++;
                    }
                }
                // Example: with highlights ["A","B"] and position 1, the item named "B" is
                // deselected, "B" is removed from tags, and then index 1 is removed from
                // highlights.
                a.tags.remove(a.highlights.get(position));
                a.highlights.remove(position);
                a.refreshHighlights();
                a.refreshTags();
                RecyclerView.Adapter adapter = a.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemChanged(i2);
                return;
            }
        }
    }

    /**
     * Constructor that fixes kind to 0, so onClick always takes the city-removal branch for an
     * AccompanyingEntryActivity.
     */
    public AccompanyingClickListener(int i, AccompanyingEntryActivity a) {
        this.kind = 0;
        this.position = i;
        this.owner = a;
    }
}
