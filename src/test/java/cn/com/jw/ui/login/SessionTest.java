package cn.com.jw.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import app.core.PrefsStore;
import app.login.verify.AuthSession;
import app.login.verify.EnvCheckListener;
import app.login.verify.OneKeyLoginManager;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import cn.com.jw.SplashActivity;
import cn.com.jw.ui.setting.SettingActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.model.UMTokenRet;
import org.junit.Test;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The session: login-gated tabs, one-key login, the launch check and logging out. */
public class SessionTest extends AppTestBase {
    private static final String MOBILE = "13800000002";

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
        for (int id : new int[] {R.id.tab_mine, R.id.tab_orders, R.id.iv_publish}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextScreen(main));
            assertEquals(0, tab(main));
        }
    }

    @Test
    public void p7_oneKeyLoginNeedsTermsThenLogsIn() {
        // What the splash sets up when the one-key SDK starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneKeyLoginManager.helper = UMVerifyHelper.getInstance(main, new EnvCheckListener());
        OneKeyLoginManager.session = new AuthSession(main, OneKeyLoginManager.helper);
        main.findViewById(R.id.tab_mine).performClick();
        UMVerifyHelper sdk = OneKeyLoginManager.helper;
        sdk.getUIClickListener().onClick("700002", main, "{\"isChecked\":false}");
        assertEquals("请先勾选同意下方协议", latestToast());

        // Ticked and tapped: the carrier's token for this phone reaches the app.
        server.mapUmToken("um-token", MOBILE);
        UMTokenRet ret = new UMTokenRet();
        ret.setCode("600000");
        ret.setToken("um-token");
        sdk.getAuthListener().onTokenSuccess(ret.toJsonString());
        waitFor(() -> Boolean.TRUE.equals(PrefsStore.getInstance().get("login_state", false)));
        assertEquals(server.userId(MOBILE), PrefsStore.getInstance().get("user_id", ""));
    }

    @Test
    public void p6_invalidStoredSessionLogsOut() {
        PrefsStore prefs = PrefsStore.getInstance();
        prefs.put("agree_scrit", true);
        prefs.put("show_scrit1", false);
        prefs.put("isFirst2", false);
        prefs.put("login_state", true);
        prefs.put("user_id", "no-such-user");
        prefs.put("mobile", MOBILE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> !splash.images.isEmpty());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        splash.binding.titleText.performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertEquals("登录已失效，请重新登录", latestToast());
        assertEquals(Boolean.FALSE, prefs.get("login_state", true));
        assertEquals("", prefs.get("user_id", "x"));
    }

    @Test
    public void p38_logoutReturnsHomeAndGatesMine() {
        signIn(MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_logout).performClick();
        assertTrue(setting.isFinishing());
        assertEquals(0, tab(main));
        assertEquals(Boolean.FALSE, PrefsStore.getInstance().get("login_state", true));
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
    }
}
