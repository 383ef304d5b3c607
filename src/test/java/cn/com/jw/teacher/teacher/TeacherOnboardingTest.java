package cn.com.jw.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import app.core.PrefsStore;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Becoming a teacher: the résumé step, skipping, and the teacher shell. */
public class TeacherOnboardingTest extends AppTestBase {

    @Test
    public void t1_pickOccupationThenNext() {
        signIn("13800000001");
        TeacherEntryActivity a = Robolectric.buildActivity(TeacherEntryActivity.class).setup().get();
        a.findViewById(R.id.action_text).performClick();
        waitFor(() -> a.dialog != null && a.dialog.isShowing());
        a.dialog.findViewById(R.id.okTextView).performClick();
        waitFor(() -> "保存成功".equals(latestToast()));
        assertEquals("保存成功", latestToast());
        a.findViewById(R.id.header).performClick();
        assertEquals(TeacherEntryTwoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void t3_skipOpensTeacherSide() {
        signIn("13800000002");
        TeacherEntryActivity a = Robolectric.buildActivity(TeacherEntryActivity.class).setup().get();
        a.findViewById(R.id.badge).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        Robolectric.buildActivity(TeacherMainActivity.class, next).setup();
        waitFor(() -> "您已切换到老师端".equals(latestToast()));
        assertEquals("您已切换到老师端", latestToast());
        assertEquals("teacher", PrefsStore.getInstance().get("identity", ""));
    }

    @Test
    public void t4_backTwiceLeavesTheShell() {
        signIn("13800000003");
        TeacherMainActivity a = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }
}
