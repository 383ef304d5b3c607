package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.com.jw.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The teacher search list and its filters. */
public class SearchTeachersTest extends AppTestBase {
    @Test
    public void p16_priceFilterRelabelsAndReloads() {
        SearchTeachersActivity activity = Robolectric.buildActivity(SearchTeachersActivity.class,
            new Intent().putExtra("keyword", "")).setup().get();
        activity.binding.priceView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ViewGroup rows = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        TextView option = (TextView) rows.getChildAt(1);
        option.performClick();
        // The list refreshes (its pull-down animation first) with the filter.
        pass(1000);
        assertEquals(option.getText().toString(), activity.binding.priceView.getText().toString());
        assertEquals(0, activity.teachers.size());
    }
}
