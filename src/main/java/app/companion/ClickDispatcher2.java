/*
 * Handles a click aimed at an index, with kind choosing the target. Kind 0 removes the selected
 * tag at that index from a MyHighlightsActivity, clears the selection of the matching list item,
 * redraws both tag views and rebinds that row. Kind 1 switches the NursingHomeFragment pager, and
 * every other kind switches the SquareMainFragment pager, to page index.
 */
package app.companion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.NursingHomeBinding;
import app.binding.TabPagerBinding;
import app.nursing.demand.NursingHomeFragment;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.ui.square.SquareMainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    /**
     * For kind 0 this is a position in selectedTags; for the other kinds it is a page number.
     */
    public final int index;
    public final int kind;

    public ClickDispatcher2(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                MyHighlightsActivity activity = (MyHighlightsActivity) target;
                int size = activity.tagItems.size();
                int position = 0;
                // Find the list item matching the removed tag and deselect it
                while (true) {
                    if (position >= size) {
                        // No list item shows that tag, so -1 marks that nothing was deselected.
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(activity.tagItems.get(position).displayName, activity.selectedTags.get(index))) {
                        activity.tagItems.get(position).isSelect = false;
                        break;
                    }
                    position++;
                }
                // Reads the tag at index before the next line removes it, so this step must stay
                // first; afterwards index would point at another tag or past the end.
                activity.presetTags.remove(activity.selectedTags.get(index));
                // The argument is an int, so this removes by position, not by value; for example,
                // [A, B, C] with index 1 becomes [A, C].
                activity.selectedTags.remove(index);
                activity.renderSelectedTags();
                activity.renderPresetTags();
                RecyclerView.Adapter<?> listAdapter = activity.adapter;
                Intrinsics.checkNotNull(listAdapter);
                listAdapter.notifyItemChanged(position);
                break;
            }
            case 1: {
                NursingHomeFragment fragment = (NursingHomeFragment) target;
                NursingHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Throws NullPointerException if the fragment's binding is null, for example
                // before its view exists.
                binding.viewPager.setCurrentItem(index);
                break;
            }
            default: {
                SquareMainFragment fragment = (SquareMainFragment) target;
                TabPagerBinding binding = fragment.binding;
                ((ViewPager) binding.pager).setCurrentItem(index);
                break;
            }
        }
    }
}
