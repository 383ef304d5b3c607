/*
 * Drives the parent's search screens in Robolectric by clicking through real screens and building
 * each next screen from its started intent, so the order of clicks within a test matters. A
 * keyword typed on the search page, opened from the home tab, lists only the matching teacher and
 * is then kept as a history chip that repeats the search. The clear button empties the stored
 * history of both search modes. The place list leads to the main search, which lists the keyword's
 * teachers and records the keyword. The recruitment page's teacher card opens a signed join page.
 */
package cn.com.jw.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.core.PrefsStore;
import app.parentui.CourseHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The parent's search pages: keyword search, history chips, recruitment cards. */
public class ParentSearchTest extends AppTestBase {
    /**
     * Builds SearchActivity through its whole lifecycle with the given flag extra; p15 shows that
     * flag 0 reads and clears the history under history_main and flag 1 the one under
     * history_teacher.
     */
    private static SearchActivity search(int flag) {
        return Robolectric.buildActivity(SearchActivity.class,
            new Intent().putExtra("flag", flag)).setup().get();
    }

    /** The home tab of a freshly opened app. */
    private static CourseHomeFragment home(MainActivity main) {
        // Item 0 of the main adapter must be CourseHomeFragment; if another fragment sits first,
        // the cast throws ClassCastException.
        return (CourseHomeFragment) main.fragmentAdapter.getItem(0);
    }

    @Test
    public void p14_keywordFindsTheTeacherAndBecomesAChip() throws Exception {
        // Both teachers get the same middle arguments, but only the first one's last argument
        // contains the keyword, so a single result shows the list was filtered.
        makeTeacher("13700000401", "王老师", "202", "031101", "擅长奥数");
        makeTeacher("13700000402", "李老师", "203", "031101", "英语口语");
        MainActivity main = openMain();
        home(main).getBinding().tvSearch.performClick();
        SearchActivity search = next(main, SearchActivity.class);
        search.binding.etSearch.setText("奥数");
        search.binding.tvSearch.performClick();
        SearchTeachersActivity results = next(search, SearchTeachersActivity.class);
        pass(1000);
        // The results load after the screen opens, so the row check waits for a non-empty adapter
        // instead of reading the initial empty list.
        waitFor(() -> results.adapter.getItemCount() > 0);
        assertEquals(Arrays.asList("王老师"), rowNames((RecyclerView) results.binding.recyclerView));

        // Back on the search page the keyword is a chip; a tap searches it again.
        home(main).getBinding().tvSearch.performClick();
        // The search page is opened again from the home tab, so it reads the saved history anew;
        // exactly one chip means the keyword was stored once.
        SearchActivity again = next(main, SearchActivity.class);
        assertEquals(Arrays.asList("奥数"), chips(again.binding.historyLayout));
        // The tap goes to the chip's tv_title view, and the repeat search must give the same
        // single teacher as the typed one.
        again.binding.historyLayout.getChildAt(0).findViewById(R.id.tv_title).performClick();
        SearchTeachersActivity repeat = next(again, SearchTeachersActivity.class);
        pass(1000);
        waitFor(() -> repeat.adapter.getItemCount() > 0);
        assertEquals(Arrays.asList("王老师"), rowNames((RecyclerView) repeat.binding.recyclerView));
    }

    @Test
    public void p15_clearEmptiesTheHistoryOfEachMode() {
        // History is kept as one comma-separated string, so "英语,数学" becomes two chip views.
        PrefsStore.getInstance().put("history_main", "英语,数学");
        SearchActivity main = search(0);
        assertEquals(2, main.binding.historyLayout.getChildCount());
        main.binding.tvClear.performClick();
        assertEquals(0, main.binding.historyLayout.getChildCount());

        PrefsStore.getInstance().put("history_teacher", "数学,英语");
        SearchActivity teachers = search(1);
        assertEquals(2, teachers.binding.historyLayout.getChildCount());
        teachers.binding.tvClear.performClick();
        assertEquals(0, teachers.binding.historyLayout.getChildCount());
        // Clearing stores an empty string: if the key were removed, the read would return the
        // default "x" and fail.
        assertEquals("", PrefsStore.getInstance().get("history_teacher", "x"));
    }

    @Test
    public void p46_mainSearchListsTheKeywordsTeachersAndSavesHistory() throws Exception {
        makeTeacher("13700000403", "钢琴老师", "202", "031101", "钢琴启蒙");
        makeTeacher("13700000404", "数学老师", "202", "031101", "小学数学");
        // A returning user with a place saved: the place label opens the place list, whose city opens the main search.
        PrefsStore.getInstance().put("address", "南山区");
        MainActivity main = openMain();
        home(main).getBinding().tvLocation.performClick();
        LocationListActivity places = next(main, LocationListActivity.class);
        places.binding.cityView.performClick();
        SearchActivity search = next(places, SearchActivity.class);
        search.binding.etSearch.setText("钢琴");
        search.binding.tvSearch.performClick();
        NearByActivity nearBy = next(search, NearByActivity.class);
        // The first fragment of NearByActivity holds the teacher list; its teacherAdapter fills
        // later, hence the wait.
        HomeListFragment teachers = (HomeListFragment) nearBy.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> teachers.teacherAdapter.getItemCount() > 0);
        assertEquals(Arrays.asList("钢琴老师"), rowNames((RecyclerView) teachers.binding.recyclerView));
        // The check uses contains rather than equality, so it holds whatever other keywords the
        // stored string also has.
        assertTrue(PrefsStore.getInstance().get("history_main", "").toString().contains("钢琴"));
    }

    @Test
    public void p44_teacherCardOpensSignedJoinPage() {
        RecruitingCollaborationsActivity activity =
            Robolectric.buildActivity(RecruitingCollaborationsActivity.class).setup().get();
        activity.binding.teacherLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The card must pass type 0; the default -1 would mean the extra was missing.
        assertEquals(0, next.getIntExtra("type", -1));
        RecruitingWebActivity web = Robolectric.buildActivity(RecruitingWebActivity.class, next).setup().get();
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The URL must name teacherJoin and carry an apiSign parameter, and the message shows the
        // URL when it does not.
        assertTrue(url, url.contains("teacherJoin") && url.contains("apiSign="));
    }
}
