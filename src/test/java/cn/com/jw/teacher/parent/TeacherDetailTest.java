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
import android.app.AlertDialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;
import app.core.PrefsStore;
import app.dialog.ConfirmDialog;
import cn.com.jw.R;
import cn.com.jw.ui.setting.SettingActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import org.robolectric.shadows.ShadowDialog;
import android.widget.EditText;
import cn.com.jw.AppTestBase;
import cn.com.jw.teacher.teacher.TeacherSelfIntroActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A parent on a teacher's profile: view, call with points, collect, report, share. */
public class TeacherDetailTest extends AppTestBase {
    static final String TEACHER = "13800000001";
    static final String PARENT = "13900000002";

    /** The teacher signs in and saves the self-introduction, which publishes the profile. */
    protected String publishTeacher() {
        signIn(TEACHER);
        TeacherSelfIntroActivity intro = Robolectric.buildActivity(TeacherSelfIntroActivity.class).setup().get();
        ((EditText) intro.binding.contentView).setText("耐心细致的数学老师");
        intro.binding.footerView.performClick();
        waitFor(() -> "保存成功".equals(toast()) || intro.isFinishing());
        return server.userId(TEACHER);
    }

    /** Signs the parent in after the teacher; waits until the app holds the parent's own id. */
    protected void signInParent() {
        // The teacher logs out in the settings first, as a user switching accounts does.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.tv_logout).performClick();
        signIn(PARENT);
        waitFor(() -> String.valueOf(server.userId(PARENT)).equals(PrefsStore.getInstance().get("user_id", "")));
    }

    /** The latest toast's text, plain or in the custom view's tv_message. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        TextView message = v == null ? null : v.findViewById(R.id.tv_message);
        return message != null ? String.valueOf(message.getText()) : ShadowToast.getTextOfLatestToast();
    }

    protected TeacherDetailActivity open(String teacherId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherDetailActivity.Companion.start(host, teacherId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TeacherDetailActivity detail = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.binding.tvProfile.getText().length() > 0);
        return detail;
    }

    @Test
    public void p17_profileShowsTheTeacher() {
        String teacherId = publishTeacher();
        TeacherDetailActivity detail = open(teacherId);
        assertEquals("耐心细致的数学老师", detail.binding.tvProfile.getText().toString());
        assertEquals(teacherId, detail.teacher.getUserId());
    }

    @Test
    public void p18_callCostsPointsAfterConfirming() {
        String teacherId = publishTeacher();
        signInParent();
        String parentId = server.userId(PARENT);
        TeacherDetailActivity detail = open(teacherId);
        // No points: the buy sheet opens with the price of a call.
        detail.binding.bottom.tvCall.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowBuyViewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(10, buy.getIntExtra("integralSpent", 0));

        // Buy on the sheet with Alipay; the order counts only once paid.
        ShowBuyViewActivity sheet = Robolectric.buildActivity(ShowBuyViewActivity.class, buy).setup().get();
        waitFor(() -> sheet.payItems.size() == 4);
        RecyclerView list = sheet.binding.crlvPackageItems;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        sheet.binding.tabGained.performClick();
        sheet.binding.ctvConfirmBuy.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.orderIds(parentId).size() == 1);
        assertTrue(server.markPaid(server.orderIds(parentId).get(0)));
        int before = server.points(parentId);
        // The user has allowed phone calls before (else the app explains and asks first).
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);

        detail.binding.bottom.tvCall.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonLeft).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:" + TEACHER, dial.getDataString());
        assertEquals(before - 10, server.points(parentId));
    }

    @Test
    public void p19_collectTogglesAndListsTheTeacher() {
        String teacherId = publishTeacher();
        signInParent();
        TeacherDetailActivity detail = open(teacherId);
        detail.binding.bottom.tvCollect.performClick();
        waitFor(() -> detail.binding.bottom.tvCollect.isSelected());
        assertTrue(detail.binding.bottom.tvCollect.isSelected());
        ParentCollectActivity collected = Robolectric.buildActivity(ParentCollectActivity.class).setup().get();
        waitFor(() -> collected.adapter.getItems().size() == 1);
        assertEquals(1, collected.adapter.getItems().size());
        detail.binding.bottom.tvCollect.performClick();
        waitFor(() -> !detail.binding.bottom.tvCollect.isSelected());
        assertTrue(!detail.binding.bottom.tvCollect.isSelected());
    }

    @Test
    public void p20_reportSendsTheChosenReason() {
        String teacherId = publishTeacher();
        signInParent();
        TeacherDetailActivity detail = open(teacherId);
        detail.binding.ivReport.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.okTextView).performClick();
        waitFor(() -> server.reports().size() == 1);
        assertEquals(teacherId, server.reports().get(0).get("reportedId"));
        waitFor(() -> toast() != null);
        assertNotNull(toast());
    }

    @Test
    public void p21_shareCopiesTheLink() {
        String teacherId = publishTeacher();
        TeacherDetailActivity detail = open(teacherId);
        detail.binding.bottom.tvShare.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.dialog_copy).performClick();
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("userId=" + teacherId));
    }
}
