/*
 * Handles a tap in the grid of DictionaryPickerDialog by switching a course home screen to the
 * tapped category, then closes the dialog whether or not a listener is set. It assumes the
 * dialog's listener is an EventDispatcher whose target is a CourseHomeFragment; any other listener
 * type throws ClassCastException.
 */
package app.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapter.ItemAdapter;
import app.binding.FragmentBinding;
import app.callback.EventDispatcher;
import app.parentui.CourseHomeFragment;
import cn.com.jw.data.Dictionary;

import java.util.Iterator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DictionaryItemListener implements ItemAdapter.OnItemClickListener<Dictionary> {
    public final DictionaryPickerDialog dialog;

    public DictionaryItemListener(DictionaryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(ItemAdapter<Dictionary, ?> iAdapter, View view, int i2) {
        if (dialog.listener != null) {
            String selectedText = dialog.dictionaryAdapter.getItems().get(i2).codeValue;
            int categoryId = dialog.dictionaryAdapter.getItems().get(i2).id;
            CourseHomeFragment fragment = (CourseHomeFragment) ((EventDispatcher) dialog.listener).target;
            fragment.selectedCategoryId = String.valueOf(categoryId);
            // switch the pager and its indicator to the page of the picked category
            Iterator<Dictionary> iterator = fragment.categoryList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                // index is the position of the entry being compared and only advances after a
                // miss, so on a match it equals that entry's position; a match on the third entry
                // gives 2.
                int nextIndex = index + 1;
                // If no id matches, the pager stays where it was, though selectedCategoryId has
                // already been updated.
                if (categoryId == iterator.next().id) {
                    FragmentBinding binding = fragment.binding;
                    binding.viewPager.setCurrentItem(index);
                    binding.magicIndicator.onPageSelected(index);
                    break;
                }
                index = nextIndex;
            }
        }
        dialog.dismiss();
    }
}
