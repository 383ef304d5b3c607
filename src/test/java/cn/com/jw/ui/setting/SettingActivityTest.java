/*
 * Drives the settings screen under Robolectric, using server, assertToast and waitFor inherited
 * from AppTestBase. The version check must show a toast when the server's version is not newer and
 * a dialog that Back cannot close when it is. Clearing the cache must delete files and rewrite the
 * size text, each policy row must open a web page with its own title, and the title view must
 * close three screens. Work that finishes some time after a click is awaited with waitFor before
 * anything is asserted.
 */
package cn.com.jw.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import cn.com.jw.AppTestBase;
import cn.com.jw.R;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** P36, P37, P39: the settings screen's update check, cache clearing and policy pages. */
public class SettingActivityTest extends AppTestBase {
    /**
     * setup() runs create, start and resume, so each test begins from a fresh screen that is
     * already showing.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void p36_updateCheck_sameVersionToasts_newerVersionShowsForcedDialog() {
        SettingActivity activity = open();
        server.setVersion(0, 0, ""); // the manifest gives no versionCode: 0
        // The server reports 0 and the app's versionCode is 0, so the check must end in a toast,
        // not a dialog.
        activity.findViewById(R.id.lay_check_version).performClick();
        assertToast("当前已是最新版本");

        // 999 is above the app's versionCode of 0, so this second check must offer an update.
        server.setVersion(999, 1, "修复问题");
        activity.findViewById(R.id.lay_check_version).performClick();
        // The dialog appears only once the check's answer arrives, so the test polls for it before
        // reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Both the press and the release of Back are sent, because a dialog acts on the release;
        // the forced dialog must still be showing after both.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("a forced update cannot be dismissed", dialog.isShowing());
    }

    @Test
    public void p37_clearCache_deletesCacheAndUpdatesSize() throws Exception {
        SettingActivity activity = open();
        File junk = new File(activity.getCacheDir(), "junk.bin");
        // Writing 200,000 zero bytes gives the cache a size that is clearly not zero before
        // clearing.
        Files.write(junk.toPath(), new byte[200_000]);
        // The preset text lets the test notice that the size was rewritten, whatever the new value
        // turns out to be.
        activity.binding.cacheSizeText.setText("old");
        activity.findViewById(R.id.lay_clear_cache).performClick();
        TextView size = activity.findViewById(R.id.tv_cache);
        // Clearing completes after the click returns, so the test waits both for the file to be
        // deleted and for the size text to change.
        waitFor(() -> !junk.exists() && !"old".contentEquals(size.getText()));
        assertFalse(junk.exists());
        assertFalse("old".contentEquals(size.getText()));
    }

    @Test
    public void p39_policyRowsOpenTitledPages() {
        SettingActivity activity = open();
        // rows and titles are parallel arrays: row i must open a page whose title is titles[i].
        int[] rows = {R.id.tv_about_us, R.id.tv_sdk_list, R.id.tv_child_privacy, R.id.tv_personal_information,
                R.id.tv_account_cancellation};
        String[] titles = {"关于我们", "SDK共享清单", "儿童隐私政策", "已收集个人信息清单", "账号注销"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The page is built from the captured intent, so it gets exactly what the settings
            // screen sent, and its title can be read directly.
            CommWebActivity page = Robolectric.buildActivity(CommWebActivity.class, next).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_tit)).getText().toString());
            boolean callShown = page.findViewById(R.id.tv_call).getVisibility() == View.VISIBLE;
            // Only the fifth row, account cancellation (i == 4), must show the call view; the
            // other four pages must hide it.
            assertEquals(i == 4, callShown);
        }
    }

    /** P35, P36, T19: the title bar's 返回 closes the settings, permissions and education screens. */
    @Test
    public void p35_p36_t19_titleBarBackClosesTheScreen() {
        // Each screen is built fresh, and a click on its title view, the 返回 bar, must make it call
        // finish().
        for (Class<? extends Activity> screen : Arrays.asList(SettingActivity.class, PermissonsActivity.class, TeacherEduExpActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.tv_tit).performClick();
            // The simple name serves as the failure message, so a failure says which screen stayed
            // open.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
