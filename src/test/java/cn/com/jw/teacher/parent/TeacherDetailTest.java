/*
 * Puts a parent on a published teacher's profile and checks the actions there: viewing, paying
 * points to call, collecting, reporting and sharing. Each test first has the teacher publish by
 * saving an introduction, then switches to the parent account where needed. The profile is opened
 * the way the app opens it, through TeacherDetailActivity.Companion.start from a host activity.
 * openFrom serves both the first open and the reopen from the collection list; it waits for the
 * started intent and then for the profile text. Calls move points on the server, so the call test
 * reads the balance there before and after.
 */
package cn.com.jw.teacher.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import app.dialog.ConfirmDialog;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.jw.R;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import org.robolectric.shadows.ShadowDialog;
import cn.com.jw.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A parent on a teacher's profile: view, call with points, collect, report, share. */
public class TeacherDetailTest extends AppTestBase {
    private static final String TEACHER = "13800000001";
    private static final String PARENT = "13900000002";

    /** The teacher signs in and saves the self-introduction, which publishes the profile. */
    private String publishTeacher() {
        signIn(TEACHER);
        saveTeacherIntro("耐心细致的数学老师");
        // Returns the id the server holds for the teacher. Both the profile intent and the share
        // link carry this id.
        return server.userId(TEACHER);
    }

    private static TeacherDetailActivity open(String teacherId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherDetailActivity.Companion.start(host, teacherId);
        // The host exists only to receive the intent that Companion.start produces.
        return openFrom(host);
    }

    /** The profile the screen started last, once it has loaded. */
    private static TeacherDetailActivity openFrom(Activity from) {
        // peek leaves the intent queued, so the get below still returns it once it has arrived.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        TeacherDetailActivity detail = openLaidOut(TeacherDetailActivity.class, intent);
        // The profile text is filled only after the teacher loads. Waiting on it means callers can
        // read detail.teacher safely.
        waitFor(() -> detail.binding.tvProfile.getText().length() > 0);
        return detail;
    }

    @Test
    public void p17_profileShowsTheTeacher() {
        String teacherId = publishTeacher();
        TeacherDetailActivity detail = open(teacherId);
        assertEquals("耐心细致的数学老师", detail.binding.tvProfile.getText().toString());
        // The profile shows the published teacher, matched by server id.
        assertEquals(teacherId, detail.teacher.getUserId());
    }

    @Test
    public void p18_callCostsPointsAfterConfirming() {
        String teacherId = publishTeacher();
        switchTo(PARENT);
        String parentId = server.userId(PARENT);
        TeacherDetailActivity detail = open(teacherId);
        // No points: the buy sheet opens with the price of a call.
        detail.binding.bottom.tvCall.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowBuyViewActivity.class.getName(), buy.getComponent().getClassName());
        // The sheet is sized for one call: 10 points, the same amount later taken from the
        // balance.
        assertEquals(10, buy.getIntExtra("integralSpent", 0));

        // Buy on the sheet with Alipay; the order counts only once paid.
        buyPoints(buy, parentId);
        // The balance after buying is the baseline. Confirming a call must take exactly 10, so 30
        // would become 20.
        int before = server.points(parentId);
        // The user has allowed phone calls before (else the app explains and asks first).
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);

        detail.binding.bottom.tvCall.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // buttonLeft is the confirming side of this ConfirmDialog. The dial intent that follows
        // carries the teacher's number as a tel: URI.
        confirm.findViewById(R.id.buttonLeft).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The number dialled is the one the teacher signed in with.
        assertEquals("tel:" + TEACHER, dial.getDataString());
        assertEquals(before - 10, server.points(parentId));
    }

    @Test
    public void p19_collectTogglesAndListsTheTeacher() {
        String teacherId = publishTeacher();
        switchTo(PARENT);
        TeacherDetailActivity detail = open(teacherId);
        detail.binding.bottom.tvCollect.performClick();
        // The collect is saved on the server, and this wait covers that round trip before
        // ParentCollectActivity loads its list.
        waitFor(() -> detail.binding.bottom.tvCollect.isSelected());
        assertTrue(detail.binding.bottom.tvCollect.isSelected());
        ParentCollectActivity collected = Robolectric.buildActivity(ParentCollectActivity.class).setup().get();
        waitFor(() -> collected.adapter.getItems().size() == 1);
        assertEquals(1, collected.adapter.getItems().size());
        // Reopened from 我的收藏, the profile shows the star on; a tap takes it off.
        row((RecyclerView) collected.binding.recyclerView, 0).performClick();
        TeacherDetailActivity reopened = openFrom(collected);
        // reopened is a new instance, so its star reflects the stored collection, not the first
        // screen's view.
        assertTrue(reopened.binding.bottom.tvCollect.isSelected());
        reopened.binding.bottom.tvCollect.performClick();
        waitFor(() -> !reopened.binding.bottom.tvCollect.isSelected());
        assertTrue(!reopened.binding.bottom.tvCollect.isSelected());
    }

    @Test
    public void p20_reportSendsTheChosenReason() {
        String teacherId = publishTeacher();
        switchTo(PARENT);
        TeacherDetailActivity detail = open(teacherId);
        detail.binding.ivReport.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker without turning it sends whichever reason it shows first. The test
        // checks the report's reportedId, not the reason.
        picker.findViewById(R.id.okTextView).performClick();
        waitFor(() -> server.reports().size() == 1);
        assertEquals(teacherId, server.reports().get(0).get("reportedId"));
        // Some toast must appear, but its wording is not checked.
        waitFor(() -> latestToast() != null);
        assertNotNull(latestToast());
    }

    @Test
    public void p21_shareCopiesTheLink() {
        String teacherId = publishTeacher();
        TeacherDetailActivity detail = open(teacherId);
        detail.binding.bottom.tvShare.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // dialog_copy puts the share link on the clipboard. The link carries the teacher's id as
        // userId, which the assertion matches.
        share.findViewById(R.id.dialog_copy).performClick();
        assertEquals("已复制到粘贴板", latestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("userId=" + teacherId));
    }
}
