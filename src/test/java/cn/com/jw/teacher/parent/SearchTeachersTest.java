/*
 * Exercises keyword search and the drop-down filters on the teachers tab and on the search results
 * screen. Teachers are created on the server first, some with an extra profile update, and each
 * step narrows the list, which the tests read back by row name. pick handles the shared filter
 * steps: let the list settle, open the drop-down popup, tap the option by its label, then give the
 * list time to reload.
 */
package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The teacher lists' search and filters: the teachers tab (S10) and the search results (S12). */
public class SearchTeachersTest extends AppTestBase {
    /**
     * Once the list has settled (its refresh header closed), opens a filter's drop-down and taps
     * the option with that text; the list reloads.
     */
    private static void pick(View filter, String option) {
        // pass advances time so that a refresh still running from the last load finishes before
        // the filter is opened.
        pass(2000);
        filter.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content is a container whose first child holds one row per option. Each row
        // is read as a TextView and matched on its label.
        ViewGroup rows = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (option.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                pass(1000);
                return;
            }
        }
        // Failing at once names the missing option, instead of leaving a later count wait to time
        // out.
        throw new AssertionError(option + " not offered");
    }

    @Test
    public void p16_teachersTabSearchesThenFiltersByTypeAndPrice() throws Exception {
        // Two of the three teachers share the 擅长奥数 introduction and differ only in occupation, 2
        // and 1. The keyword therefore keeps both, and the type filter can tell them apart; the
        // third teacher has a different introduction.
        call("teacher/center/update", "userId", makeTeacher("13700000501", "王老师", "202", "031101", "擅长奥数"),
                "occupation", "2");
        call("teacher/center/update", "userId", makeTeacher("13700000502", "李老师", "202", "031101", "擅长奥数"),
                "occupation", "1");
        makeTeacher("13700000503", "张老师", "203", "031101", "英语口语");
        MainActivity main = openMain();
        main.findViewById(R.id.rb_school).performClick();
        TeacherListFragment tab = (TeacherListFragment) main.fragmentAdapter.getItem(1);
        RecyclerView list = tab.binding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        tab.binding.searchEdit.setText("奥数");
        tab.binding.searchButton.performClick();
        pass(1000);
        // Two teachers match 奥数 and the third does not.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("王老师", "李老师")), new HashSet<>(rowNames(list)));

        pick(tab.binding.categoryText, "在职教师");
        // Of the two matches, only 王老师, saved with occupation 2, remains under 在职教师.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("在职教师", tab.binding.categoryText.getText().toString());
        assertEquals(Arrays.asList("王老师"), rowNames(list));

        pick(tab.binding.priceText, "200-300元");
        // No remaining teacher falls in 200-300元, so the list empties while the filter label keeps
        // showing the choice.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("200-300元", tab.binding.priceText.getText().toString());
        assertEquals(Collections.emptyList(), rowNames(list));
    }

    @Test
    public void p16_searchResultsPriceFilterRelabelsAndReloads() throws Exception {
        makeTeacher("13700000504", "王老师", "202", "031101", "擅长奥数");
        SearchTeachersActivity activity = Robolectric.buildActivity(SearchTeachersActivity.class,
            new Intent().putExtra("keyword", "")).setup().get();
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        pass(1000);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("王老师"), rowNames(list));

        pick(activity.binding.priceView, "100元以下");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("100元以下", activity.binding.priceView.getText().toString());
        // The activity's own teachers list empties too, not only the adapter's count.
        assertEquals(0, activity.teachers.size());
    }
}
