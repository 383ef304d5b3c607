package cn.com.jw.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.core.PrefsStore;
import cn.com.jw.AppTestBase;
import cn.com.jw.teacher.parent.SearchTeachersActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The parent's search pages: keyword search, history chips, recruitment cards. */
public class ParentSearchTest extends AppTestBase {
    private static SearchActivity search(int flag) {
        return Robolectric.buildActivity(SearchActivity.class,
            new Intent().putExtra("flag", flag)).setup().get();
    }

    @Test
    public void p14_keywordOpensTeacherSearchAndBecomesAChip() {
        SearchActivity activity = search(1);
        activity.binding.etSearch.setText("数学");
        activity.binding.tvSearch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchTeachersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数学", next.getStringExtra("keyword"));
        ActivityController<SearchTeachersActivity> results = Robolectric.buildActivity(SearchTeachersActivity.class, next).setup();
        assertEquals("数学", PrefsStore.getInstance().get("history_teacher", "").toString());
        results.pause();
        activity = search(1);
        assertEquals(1, activity.binding.historyLayout.getChildCount());
    }

    @Test
    public void p15_clearEmptiesTheHistoryOfEachMode() {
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
        assertEquals("", PrefsStore.getInstance().get("history_teacher", "x"));
    }

    @Test
    public void p46_mainSearchOpensNearbyListAndSavesHistory() {
        SearchActivity activity = search(0);
        activity.binding.etSearch.setText("英语");
        activity.binding.tvSearch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearByActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(NearByActivity.class, next).setup();
        assertTrue(PrefsStore.getInstance().get("history_main", "").toString().contains("英语"));
    }

    @Test
    public void p44_teacherCardOpensSignedJoinPage() {
        RecruitingCollaborationsActivity activity =
            Robolectric.buildActivity(RecruitingCollaborationsActivity.class).setup().get();
        activity.binding.teacherLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("type", -1));
        RecruitingWebActivity web = Robolectric.buildActivity(RecruitingWebActivity.class, next).setup().get();
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("teacherJoin") && url.contains("apiSign="));
    }
}
