/*
 * Covers a parent's 我的发布 and 我的收藏 lists. The tests publish demands, edit their pay, take them
 * down, relist and delete them, then collect a teacher and find the entry blocked once the teacher
 * goes private. Screens are reached as a user reaches them: openFromMine taps through the 我的 tab,
 * checks where the tap leads, and builds the next activity from that intent. Demands and
 * collections are kept on the server, so opening a page again is how the tests show a change was
 * stored. The pay wheel is worked with real touch events through tapWheelRow.
 */
package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.AmountPickerDialog;
import app.favorites.DemandListFragment;
import app.favorites.FavoritesFragment;
import app.teacher.TeacherHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.teacher.teacher.TeacherMainActivity;
import cn.com.jw.ui.mine.MyCollectActivity;
import cn.com.jw.ui.mine.PubManageActivity;
import cn.com.jw.view.wheelpicker.WheelPicker;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The parent's published demands on 我的发布 (S16b) and collected teachers on 我的收藏 (S19). */
public class ParentDemandManageTest extends AppTestBase {
    private static final String PARENT = "13900000231";
    private static final String TEACHER = "13800000251";

    /** 我的 tab → the given row; the screen it opens. */
    private static <T extends Activity> T openFromMine(int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(row).performClick();
        // Only the intent this click produced is used. If the row opens a different screen, the
        // test fails here with a clear message instead of later with a confusing one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static DemandListFragment demands(PubManageActivity page) {
        // Item 0 of the pager is the demand list. The wait covers its first load, so callers never
        // get an empty list and row 0 exists.
        DemandListFragment list = (DemandListFragment) page.pagerAdapter.getItem(0);
        waitFor(() -> !list.demands.isEmpty());
        return list;
    }

    /** A tap on the wheel's row that many rows below the middle; the wheel turns to it. */
    private static void tapWheelRow(WheelPicker wheel, int rowsBelow) {
        // The wheel needs a size before its rows map to screen positions. Its width is fixed at
        // 500 and its height is left to the wheel.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 500, wheel.getMeasuredHeight());
        // This assumes seven visible rows. With a measured height of 700 and rowsBelow 2, y = 350
        // + 1400 / 7 = 550, the centre of the second row under the middle.
        float y = wheel.getHeight() / 2f + rowsBelow * wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time count as a tap, not a drag, so the wheel
        // turns to the tapped row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, y, 0));
        // Letting a second of looper time pass runs the scroll, and computeScroll then applies its
        // final offset so the selection has settled before confirming.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        wheel.computeScroll();
    }

    @Test
    public void p23_editADemandsPay() {
        signIn(PARENT);
        publishDemand();
        PubManageActivity page = openFromMine(R.id.pub_manage, PubManageActivity.class);
        DemandListFragment list = demands(page);
        RecyclerView rows = (RecyclerView) list.binding.recyclerView;
        // publishDemand saves pay from 100 to 100, so the row starts as "100-100".
        assertEquals("100-100", text(row(rows, 0), R.id.tv_price));

        row(rows, 0).findViewById(R.id.action).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        // A type of 1 marks the form as an edit of an existing demand, which is why the button
        // reads 修改发布.
        assertEquals(1, edit.getIntExtra("type", 0));
        ParentPubDemandActivity form = Robolectric.buildActivity(ParentPubDemandActivity.class, edit).setup().get();
        assertEquals("修改发布", form.binding.tvSubmit.getText().toString());
        // salaryMaximum is filled when the stored demand loads. Waiting on it ensures the form
        // holds that demand before the pay is changed.
        waitFor(() -> "100".equals(form.salaryMaximum));
        assertEquals("南山区", text(form.getWindow().getDecorView(), R.id.tv_city));

        form.findViewById(R.id.lay_salary).performClick();
        AmountPickerDialog pay = (AmountPickerDialog) ShadowDialog.getLatestDialog();
        // Two rows below the loaded end of 100, the test expects 300.
        tapWheelRow(pay.findViewById(R.id.wheel_end), 2);
        pay.findViewById(R.id.tv_confirm).performClick();
        assertEquals("300", form.salaryMaximum);
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        // The list reloads after the form finishes. Two seconds of looper time let that reload
        // reach the still-open list before its row is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> "100-300".equals(text(row(rows, 0), R.id.tv_price)));
        assertEquals("100-300", text(row(rows, 0), R.id.tv_price));
    }

    @Test
    public void p24_takeDownRelistAndDelete() {
        signIn(PARENT);
        publishDemand();
        publishDemand();
        PubManageActivity page = openFromMine(R.id.pub_manage, PubManageActivity.class);
        DemandListFragment list = demands(page);
        RecyclerView rows = (RecyclerView) list.binding.recyclerView;
        // Both published demands must appear, and the title counts them.
        waitFor(() -> list.demands.size() == 2);
        assertEquals("共发布2条需求", list.binding.titleView.getText().toString());

        // Taken down, it stays down when the page is opened again; then it goes back up.
        assertEquals("上架", text(row(rows, 0), R.id.tv_status));
        row(rows, 0).findViewById(R.id.updown).performClick();
        waitFor(() -> "下架".equals(text(row(rows, 0), R.id.tv_status)));
        // A second page loads from the server, which shows the take-down was stored. The relist is
        // done there, while the manage checks below go back to the first page's rows.
        PubManageActivity again = openFromMine(R.id.pub_manage, PubManageActivity.class);
        RecyclerView againRows = (RecyclerView) demands(again).binding.recyclerView;
        assertEquals("下架", text(row(againRows, 0), R.id.tv_status));
        row(againRows, 0).findViewById(R.id.updown).performClick();
        waitFor(() -> "上架".equals(text(row(againRows, 0), R.id.tv_status)));

        // 管理 shows the delete control; 取消 keeps the demand, 删除 removes it.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.tv_del).getVisibility());
        list.binding.actionView.performClick();
        assertEquals("完成", list.binding.actionView.getText().toString());
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_del).getVisibility());
        row(rows, 0).findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除？删除后平台将不再展示您的需求", text(confirm.getWindow().getDecorView(), R.id.appUpdateNotes));
        confirm.findViewById(R.id.buttonLeft).performClick();
        assertEquals(2, list.demands.size());
        row(rows, 0).findViewById(R.id.delete).performClick();
        // buttonRight confirms the delete. The list then reloads, and its title count drops to
        // one.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonRight).performClick();
        waitFor(() -> "共发布1条需求".equals(list.binding.titleView.getText().toString()));
        assertEquals(1, list.demands.size());
        assertEquals("共发布1条需求", list.binding.titleView.getText().toString());
    }

    private static FavoritesFragment collected(MyCollectActivity page) {
        FavoritesFragment list = (FavoritesFragment) page.pagerAdapter.getItem(0);
        // Waiting for exactly one teacher covers the load and also checks that the single collect
        // was stored once.
        waitFor(() -> list.teacherList.size() == 1);
        return list;
    }

    @Test
    public void p25_collectedTeachersOpenUnlessOffline() {
        // A teacher publishes a profile, which the parent collects.
        signIn(TEACHER);
        saveTeacherIntro("耐心细致的数学老师");
        String teacherId = server.userId(TEACHER);
        switchTo(PARENT);
        // A bare Activity is used only to run Companion.start. The intent it records is then used
        // to build the profile screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherDetailActivity.Companion.start(host, teacherId);
        TeacherDetailActivity detail = Robolectric.buildActivity(TeacherDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.teacher != null);
        detail.binding.bottom.tvCollect.performClick();
        waitFor(() -> detail.binding.bottom.tvCollect.isSelected());

        MyCollectActivity page = openFromMine(R.id.my_collect, MyCollectActivity.class);
        RecyclerView rows = (RecyclerView) collected(page).binding.recyclerView;
        row(rows, 0).performClick();
        Intent profile = shadowOf(page).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), profile.getComponent().getClassName());

        // The teacher hides the profile: the parent's entry is offline.
        switchTo(TEACHER);
        TeacherMainActivity teacher = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        TeacherHomeFragment mine = (TeacherHomeFragment) teacher.pagerAdapter.getItem(3);
        // statusText is filled once the home tab loads. Its text before the tap is kept so the
        // change after publicStatusView is clicked can be detected.
        waitFor(() -> mine.binding.statusText.getText().length() > 0);
        String before = mine.binding.statusText.getText().toString();
        mine.binding.publicStatusView.performClick();
        waitFor(() -> !before.equals(mine.binding.statusText.getText().toString()));
        switchTo(PARENT);
        MyCollectActivity later = openFromMine(R.id.my_collect, MyCollectActivity.class);
        RecyclerView laterRows = (RecyclerView) collected(later).binding.recyclerView;
        row(laterRows, 0).performClick();
        // The offline entry answers with this toast instead of opening the profile.
        assertEquals("该老师已下线，暂无法访问", latestToast());
        // Drains every intent the page started and checks that none of them targets the profile.
        // An intent without a component compares as "", which never matches.
        for (Intent next = shadowOf(later).getNextStartedActivity(); next != null; next = shadowOf(later).getNextStartedActivity()) {
            assertNotEquals(TeacherDetailActivity.class.getName(), next.getComponent() == null ? "" : next.getComponent().getClassName());
        }
    }
}
