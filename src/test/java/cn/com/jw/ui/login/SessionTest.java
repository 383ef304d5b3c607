/*
 * Checks the login gate and logout. While logged out, the 我的 tab, the orders tab and the publish
 * button each start LoginActivity and leave the pager on tab 0. Logging out from settings stores
 * login_state false, finishes settings, returns MainActivity to tab 0 and gates 我的 again.
 */
package cn.com.jw.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import app.core.PrefsStore;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.ui.setting.SettingActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The session: login-gated tabs and logging out. */
public class SessionTest extends AppTestBase {
    private static final String MOBILE = "13800000002";

    /**
     * Takes the next started intent off the queue and returns its class name, or null if nothing
     * was started.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int tab(MainActivity main) {
        return ((ViewPager) main.binding.viewPager).getCurrentItem();
    }

    @Test
    public void p43_gatedTabsAskLoginWhileLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each control must start login while the pager stays on page 0, so no gated page is shown
        // even briefly.
        for (int id : new int[] {R.id.tab_mine, R.id.tab_orders, R.id.iv_publish}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextScreen(main));
            assertEquals(0, tab(main));
        }
    }

    @Test
    public void p38_logoutReturnsHomeAndGatesMine() {
        signIn(MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // SettingActivity is built directly rather than followed from the tab; the assertions
        // still show the logout moving the open MainActivity back to tab 0.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_logout).performClick();
        assertTrue(setting.isFinishing());
        assertEquals(0, tab(main));
        // Reading with default true makes this fail if logout only removed the key, so false must
        // have been written.
        assertEquals(Boolean.FALSE, PrefsStore.getInstance().get("login_state", true));
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
    }
}
