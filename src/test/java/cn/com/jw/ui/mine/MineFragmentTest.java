/*
 * Tests the 我的 tab for a signed-in parent. The name shows the last four digits of the phone
 * number, and the licence image and the beian row open their viewers. The service phone row first
 * shows a CALL_PHONE explanation and dials the configured number once the permission is granted.
 * 帮助与反馈 shows and dials the same number, and the teacher row opens TeacherEntryActivity.
 * openMineTab is the shared setup: it waits for the configuration, then pauses and resumes so the
 * tabs show it.
 */
package cn.com.jw.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import cn.com.jw.AppTestBase;
import cn.com.jw.BaseApplication;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.ui.setting.AdviceActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** P31, P32, P40: the 我的 tab of MainActivity for a signed-in parent. */
public class MineFragmentTest extends AppTestBase {
    private static final String MOBILE = "13800002231";

    /**
     * Returns MainActivity already on 我的 with the name filled; every test here starts from this
     * state.
     */
    private MainActivity openMineTab() {
        signIn(MOBILE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The app's start loads the service number (the version config); the tabs, made at the
        // start, show it from their next resume on, as when the user comes back to the app.
        waitFor(() -> !BaseApplication.instance.getTel().isEmpty());
        // Without this pause and resume, the tabs would keep the empty number they read when they
        // were made.
        controller.pause().resume();
        main.findViewById(R.id.tab_mine).performClick();
        // tv_name lives in the tab's layout, so the view can be null until the tab shows; both the
        // view and its text are awaited.
        waitFor(() -> main.findViewById(R.id.tv_name) != null
                && ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        return main;
    }

    @Test
    public void p31_summaryAndCompanyInfo() {
        MainActivity main = openMineTab();
        // "2231" is the last four digits of MOBILE, the name a new account shows here.
        assertEquals("2231", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        main.findViewById(R.id.license_image).performClick();
        Intent licence = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), licence.getComponent().getClassName());
        // The licence image opens ImageShowActivity with type 1.
        assertEquals(1, licence.getIntExtra("type", -1));
        main.findViewById(R.id.beian).performClick();
        Intent beian = shadowOf(main).getNextStartedActivity();
        // The beian row opens a plain ACTION_VIEW intent whose data is the filing site.
        assertEquals(Intent.ACTION_VIEW, beian.getAction());
        assertEquals("https://beian.miit.gov.cn/", beian.getDataString());
    }

    @Test
    public void p32_servicePhoneAsksPermissionThenDials() {
        MainActivity main = openMineTab();
        assertEquals("客服电话：400-800-6000", text(main.getWindow().getDecorView(), R.id.service_phone));
        main.findViewById(R.id.service_phone).performClick();
        assertNotNull("the CALL_PHONE explanation is shown first", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The grant goes on the application, so the second tap passes the permission check and
        // starts ACTION_DIAL with the tel: number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.service_phone).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6000", dial.getDataString());
        // 帮助与反馈 shows the same number and its phone row dials it.
        main.findViewById(R.id.advice).performClick();
        AdviceActivity advice = next(main, AdviceActivity.class);
        assertEquals("400-800-6000", text(advice.getWindow().getDecorView(), R.id.tv_tel));
        // tv_tel only shows the number; tv_tel2 is the row that dials it.
        advice.findViewById(R.id.tv_tel2).performClick();
        assertEquals("tel:400-800-6000", shadowOf(advice).getNextStartedActivity().getDataString());
    }

    @Test
    public void p40_teacherRowOpensTeacherEntry() {
        MainActivity main = openMineTab();
        main.findViewById(R.id.teacher).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherEntryActivity.class.getName(), next.getComponent().getClassName());
    }
}
