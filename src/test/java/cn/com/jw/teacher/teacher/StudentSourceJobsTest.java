/*
 * Drives the teacher's student-source screens end to end under Robolectric against the test
 * server. A parent account first publishes a need, then the teacher account finds it on the
 * student-source tab and opens, calls, collects, reports or shares it. Screens never launch on
 * their own: each step reads the intent the current activity started from its shadow and builds
 * the next activity from that intent. The helpers must run in a fixed order. publishNeed comes
 * before switchTo(TEACHER), openFirstNeed expects exactly one listed need, and callParent walks
 * the server's 201, 203 and 200 answers in that order, because each answer unlocks the next.
 */
package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.dialog.CategoryFilterDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.ConfirmDialog;
import app.dialog.ItemPickerDialog2;
import app.state.EmptyStateType;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.nursing.companion.DialingRecordActivity;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import cn.com.jw.teacher.parent.ParentPubManageActivity;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import cn.com.jw.ui.setting.CommWebActivity;
import cn.com.jw.ui.setting.SettingActivity;
import com.airsaid.statelayout.StateLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The teacher and the parents' needs (student sources): home, browse, call, collect, report,
 * share, dialing records and collections. Each need is published by a parent through
 * ParentPubDemandActivity; the teacher then finds it on the student-source tab.
 */
public class StudentSourceJobsTest extends AppTestBase {
    /**
     * Sign-in names of the two accounts; PARENT is also the number the dial intent must carry, so
     * the tel: checks depend on it.
     */
    static final String PARENT = "13900000031";
    static final String TEACHER = "13800000031";

    // ---------------------------------------------------------------- helpers

    /** The parent publishes a need (first grade of the picker, 小学数学, 南山区), then the teacher signs in. */
    private void publishNeedThenTeacher() {
        publishNeed();
        // Switching last leaves the teacher signed in for whatever the caller builds next.
        switchTo(TEACHER);
    }

    private void publishNeed() {
        switchTo(PARENT);
        publishDemand();
        // Fails right here if publishing was refused, so later waits for one listed need don't
        // just time out.
        assertEquals("发布成功", latestToast());
    }

    /** The teacher shell (tab 0 home, tab 1 student sources). */
    private static TeacherMainActivity teacherShell() {
        // setup() runs create, start and resume, so the tab fragments have begun their first loads
        // when this returns.
        return Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
    }

    private static StudentSourceListFragment sources(TeacherMainActivity main) {
        // Index 1 of the pager adapter is the student-source tab; the cast fails loudly if the tab
        // order changes.
        return (StudentSourceListFragment) main.pagerAdapter.getItem(1);
    }

    /** Opens the first need of the student-source tab, as a teacher taps it. */
    private StudentSourceDetailActivity openFirstNeed() {
        TeacherMainActivity main = teacherShell();
        StudentSourceListFragment list = sources(main);
        // Exactly one need is expected because each test publishes one; a leftover need would keep
        // this waiting.
        waitFor(() -> list.students.size() == 1);
        row(list.binding.recyclerView, 0).performClick();
        // The row tap starts the detail through the shell, so the intent is read from the shell's
        // shadow and carries the need to load.
        Intent open = shadowOf(main).getNextStartedActivity();
        StudentSourceDetailActivity detail = Robolectric.buildActivity(StudentSourceDetailActivity.class, open).setup().get();
        // targetUserId fills in only once the detail's load has answered, so callers always act on
        // a loaded screen.
        waitFor(() -> !detail.targetUserId.isEmpty());
        return detail;
    }

    /** Saves teaching settings (one category) on 授课设置, the screen the 201 dialog opens. */
    private void saveSettings(Intent settingsPage) {
        TeacherSettingActivity settings = Robolectric.buildActivity(TeacherSettingActivity.class, settingsPage).setup().get();
        // lay2 starts the category picker; its answer is faked below with one category instead of
        // building the picker screen.
        settings.findViewById(R.id.lay2).performClick();
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "小学-数学 ").putExtra("id", "202").putExtra("categoryLevels1", "2"));
        settings.findViewById(R.id.tv_save).performClick();
        // Finishing means the save was accepted; a refused save leaves the screen open and the
        // assertion after the wait fails.
        waitFor(settings::isFinishing);
        assertTrue(settings.isFinishing());
    }

    /** Taps the call button and waits for the server's answer to show (a dialog or a new screen). */
    private static Object tapCall(StudentSourceDetailActivity detail) {
        // Kept to tell a new dialog from an old one, since getLatestDialog returns the last dialog
        // shown even when it is stale.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.tv_call).performClick();
        // requesting is the detail's in-flight flag; the server's answer is only read after it
        // clears.
        waitFor(() -> !detail.requesting);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // A started screen is checked first: the 203 answer opens the buy sheet, while 201 and 200
        // show dialogs.
        if (next != null) {
            return next;
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        // Null when neither a screen nor a new dialog appeared; callers would then fail on the
        // null.
        return shown != before ? shown : null;
    }

    /** A call through the whole rights flow: settings (201), points (203), confirm (200). */
    private void callParent(StudentSourceDetailActivity detail) {
        // Granted up front so the last confirm is not held up by a permission request.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ((Dialog) tapCall(detail)).findViewById(R.id.buttonLeft).performClick();
        saveSettings(shadowOf(detail).getNextStartedActivity());
        // 203 answer: the buy sheet gets the teacher's server id so that account holds points for
        // the call.
        buyPoints((Intent) tapCall(detail), server.userId(TEACHER));
        ((Dialog) tapCall(detail)).findViewById(R.id.buttonLeft).performClick();
        // The dial intent only starts after the deduction answers; peek waits without consuming
        // it, so the next line still reads it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:" + PARENT, shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** The parent signs in and deletes the need on 发布管理 (删除 → 删除), then the teacher signs in again. */
    private void parentDeletesNeed() {
        switchTo(PARENT);
        ParentPubManageActivity manage = Robolectric.buildActivity(ParentPubManageActivity.class).setup().get();
        // The parent has just this one need, so row 0 is the need the teacher saw.
        waitFor(() -> manage.demands.size() == 1);
        row(manage.binding.recyclerView, 0).findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        // Deleting is asynchronous; the success toast marks the moment the need is offline for the
        // teacher.
        waitFor(() -> "删除成功".equals(latestToast()));
        switchTo(TEACHER);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void t5_homeBannerGuidesSourcesAndOfflineRecord() {
        // The call leaves a dialing record and the delete takes its need offline; the home checks
        // below need both.
        publishNeedThenTeacher();
        callParent(openFirstNeed());
        parentDeletesNeed();

        TeacherMainActivity main = teacherShell();
        TeacherHomeFragment home = (TeacherHomeFragment) main.pagerAdapter.getItem(0);
        // The banner and the dialing records load separately, and both must be in before any tap.
        waitFor(() -> home.bannerImages.size() == 1 && home.dialingRecords.size() == 1);
        assertEquals(1, home.bannerImages.size());

        // The bottom section opens the rules page in the shared web screen.
        home.binding.bottomSection.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        CommWebActivity page = Robolectric.buildActivity(CommWebActivity.class, web).setup().get();
        assertEquals("老师守则", ((TextView) page.findViewById(R.id.tv_tit)).getText().toString());

        // settingTeacher moves the shell's pager to the student-source tab, index 1.
        main.findViewById(R.id.settingTeacher).performClick();
        waitFor(() -> ((ViewPager) main.binding.pager).getCurrentItem() == 1);
        assertEquals(1, ((ViewPager) main.binding.pager).getCurrentItem());

        // The record points at the deleted need, so the tap only toasts and starts no detail.
        row(home.binding.recyclerView, 0).performClick();
        assertEquals("该需求已下线", latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void t6_searchFilterCityAndEmptyState() {
        publishNeedThenTeacher();
        // The app's start loads the city tree and the hot cities the city picker lists.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The city picker's hot grid is empty until the application has these cities.
        waitFor(() -> !BaseApplication.instance.hotCities.isEmpty());
        StudentSourceListFragment list = sources(teacherShell());
        waitFor(() -> list.students.size() == 1);
        StateLayout state = list.binding.stateLayout;

        // A keyword no need matches; pass(1000) lets time run on before the list is polled.
        list.binding.etContent.setText("zzzz");
        list.binding.search.performClick();
        pass(1000);
        waitFor(() -> list.students.isEmpty());
        // An empty result switches the StateLayout to the empty state with the search-specific
        // text.
        assertEquals(EmptyStateType.class, state.getCurrentState());
        assertEquals(R.string.txt_empty2, state.getState(EmptyStateType.class).textRes);

        list.binding.etContent.setText("数学");
        list.binding.search.performClick();
        pass(1000);
        waitFor(() -> list.students.size() == 1);
        // A null current state means the list itself is showing again.
        assertNull(state.getCurrentState());

        // 筛选: a grade the need is not for (一年级, after 不限 and 幼儿园).
        list.binding.filter.performClick();
        CategoryFilterDialog filter = (CategoryFilterDialog) ShadowDialog.getLatestDialog();
        // Position 2 is 一年级, so the list stores gradeId 2, as asserted below.
        row(filter.findViewById(R.id.recycler2), 2).performClick();
        filter.findViewById(R.id.btn2).performClick();
        pass(1000);
        waitFor(() -> list.students.isEmpty());
        assertEquals(2, list.gradeId);
        assertTrue(list.students.isEmpty());

        // 重置 clears the filter; then 广州's 天河区 through 热门城市, where the need is not.
        list.binding.filter.performClick();
        // btn1 resets the filter, so the single need comes back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        pass(1000);
        waitFor(() -> list.students.size() == 1);
        assertEquals(1, list.students.size());
        list.binding.city.performClick();
        CityPickerDialog2 picker = (CityPickerDialog2) ShadowDialog.getLatestDialog();
        // The hot city is checked before the tap, so a change in the hot list fails here and not
        // at the district step.
        View hot = row(picker.hotCityGrid, 1);
        assertEquals("广州", text(hot, R.id.tv));
        hot.performClick();
        row(picker.cityList, 0).performClick();
        // The label joins province, city and district, which shows the first district row was 天河区.
        assertEquals("广东广州天河区", list.binding.city.getText().toString());
        pass(1000);
        waitFor(() -> list.students.isEmpty());
        // cityId is the picked district's code; the need lies in another district, so the list
        // empties.
        assertEquals("030101", list.cityId);
        assertTrue(list.students.isEmpty());
    }

    @Test
    public void t8_t12_callParentThroughRightsThenSeeRecord() {
        // Only the parent publishes; the teacher's session starts later.
        publishNeed();
        // Logged out, the call asks for login first.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.tv_logout).performClick();
        // Logged out, the list and the detail still open, so only the call asks for login.
        StudentSourceDetailActivity guest = openFirstNeed();
        guest.findViewById(R.id.tv_call).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        switchTo(TEACHER);
        String teacherId = server.userId(TEACHER);
        StudentSourceDetailActivity detail = openFirstNeed();
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // 201: no teaching settings yet; 授课设置 opens them.
        Dialog noSettings = (Dialog) tapCall(detail);
        assertEquals("您尚未设置授课信息，首次设置授课信息即可获得直接联系家长的权益",
                ((TextView) noSettings.findViewById(R.id.appUpdateNotes)).getText().toString());
        noSettings.findViewById(R.id.buttonLeft).performClick();
        Intent settings = shadowOf(detail).getNextStartedActivity();
        assertEquals(TeacherSettingActivity.class.getName(), settings.getComponent().getClassName());
        saveSettings(settings);

        // 203: no points; the buy sheet names the price of a call.
        Intent buy = (Intent) tapCall(detail);
        assertEquals(ShowBuyViewActivity.class.getName(), buy.getComponent().getClassName());
        ShowBuyViewActivity sheet = buyPoints(buy, teacherId);
        assertTrue(sheet.binding.tvIntegralSpend.getText().toString().contains("还需要消耗10个积分"));
        // The balance after buying, so the deduction below is measured from it.
        int points = server.points(teacherId);

        // 200: the cost is confirmed first; 取消 does nothing.
        ConfirmDialog confirm = (ConfirmDialog) tapCall(detail);
        assertEquals("联系对方需扣除10积分一次，是否确认",
                ((TextView) confirm.findViewById(R.id.appUpdateNotes)).getText().toString());
        // buttonRight is 取消: no dial intent starts and the points stay the same.
        confirm.findViewById(R.id.buttonRight).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(points, server.points(teacherId));
        ((Dialog) tapCall(detail)).findViewById(R.id.buttonLeft).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + PARENT, dial.getDataString());
        // Exactly one call's price leaves the account, e.g. a balance of 50 drops to 40.
        assertEquals(points - 10, server.points(teacherId));

        // T12: the record button lists the call (from=1, the teacher's list).
        detail.findViewById(R.id.tv_tel_record).performClick();
        Intent records = shadowOf(detail).getNextStartedActivity();
        // from=1 selects the teacher's list in the shared dialing-record screen.
        assertEquals(1, records.getIntExtra("from", 0));
        DialingRecordActivity list = Robolectric.buildActivity(DialingRecordActivity.class, records).setup().get();
        waitFor(() -> list.records.size() == 1);
        assertEquals(1, list.tcAdapter.getData().size());
        // Records are keyed by need, so the single record names the need just called.
        assertEquals(detail.studentId, list.records.get(0).getNeedId());
    }

    @Test
    public void t9_t13_collectListsTheNeedAndOfflineOneIsRefused() {
        publishNeedThenTeacher();
        StudentSourceDetailActivity detail = openFirstNeed();
        // The star's selected state mirrors the collect status; each tap toggles it on the server,
        // so every tap is followed by a wait.
        TextView star = detail.findViewById(R.id.tv_collect);
        star.performClick();
        waitFor(star::isSelected);
        assertTrue(star.isSelected());
        // A freshly built collect list reads from the server, so it shows the need just collected.
        TeacherCollectActivity collected = Robolectric.buildActivity(TeacherCollectActivity.class).setup().get();
        waitFor(() -> collected.students.size() == 1);
        assertEquals(detail.studentId, collected.students.get(0).getNeedId());
        star.performClick();
        waitFor(() -> !star.isSelected());
        assertFalse(star.isSelected());

        // T13: collected again, then the parent deletes the need: the list keeps it, offline.
        star.performClick();
        waitFor(star::isSelected);
        // The need is collected again first, so the list below still holds a need that is now
        // offline.
        parentDeletesNeed();
        TeacherCollectActivity mine = Robolectric.buildActivity(TeacherCollectActivity.class).setup().get();
        waitFor(() -> mine.students.size() == 1);
        // An offline collected need only toasts on tap and opens no detail.
        row((RecyclerView) mine.binding.recyclerView, 0).performClick();
        assertEquals("该需求已下线", latestToast());
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void t10_reportSendsReasonAsTutoringReport() {
        publishNeedThenTeacher();
        StudentSourceDetailActivity detail = openFirstNeed();
        detail.findViewById(R.id.iv_report).performClick();
        // The report icon opens the reason picker; okTextView confirms whichever reason is
        // preselected.
        assertEquals(ItemPickerDialog2.class, ShadowDialog.getLatestDialog().getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.okTextView).performClick();
        // The server keeps each report it receives; exactly one must arrive.
        waitFor(() -> server.reports().size() == 1);
        // The parent who published the need is the one reported, and the signed-in teacher is the
        // reporter.
        assertEquals(server.userId(PARENT), server.reports().get(0).get("reportedId"));
        assertEquals(server.userId(TEACHER), server.reports().get(0).get("reporterId"));
        assertEquals("1", server.reports().get(0).get("moduleType"));
        assertToast("举报成功，我们会尽快核实处理");
    }

    @Test
    public void t11_shareCopiesAndSendsToWeChat() {
        publishNeedThenTeacher();
        // Set up before the share, so the list catches every request sent to WeChat from here on.
        List<SendMessageToWX.Req> sent = recordWeChat();
        StudentSourceDetailActivity detail = openFirstNeed();
        detail.findViewById(R.id.tv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // dialog_copy puts the share link on the clipboard.
        share.findViewById(R.id.dialog_copy).performClick();
        assertEquals("已复制到粘贴板", latestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://api.tutorhub.example/api/share/h5/needs?"));
        // The need's id must be followed by more query parameters.
        assertTrue(link, link.contains("id=" + detail.studentId + "&"));
        // A non-empty apiSign must sit inside the query, followed by another parameter.
        assertTrue(link, link.matches(".*[?&]apiSign=[^&]+&.*"));

        share.findViewById(R.id.dialog_send_friend).performClick();
        waitFor(() -> !sent.isEmpty());
        assertEquals(1, sent.size());
        // WXSceneSession sends to a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        // The page sent to WeChat is the same link as the copied one, and the title is the need's
        // subject.
        assertEquals(link, ((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl);
        assertEquals("数学", sent.get(0).message.title);
    }
}
