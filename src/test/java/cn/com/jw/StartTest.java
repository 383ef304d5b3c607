/*
 * Robolectric tests of the start of the app: the privacy dialog on the splash, the three-page
 * guide, the ad's skip countdown and link, the session check at launch, and the main screen's tabs
 * and back-key exit. launch clears recorded dialogs, starts the splash, waits for ad images and
 * advances the main looper three seconds. tap clicks and then drains the looper, so dialogs and
 * started intents are already present when the next line reads them. agree and launchPastAd chain
 * these steps. Consent stored by one launch carries into the next launch within the same test, and
 * the second-launch checks rely on that.
 */
package cn.com.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.core.PrefsStore;
import app.dialog.PrivacyPolicyDialog;
import cn.com.jw.ui.setting.CommWebActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: privacy consent, the guide, the splash ad, and the main screen's tabs and exit. */
public class StartTest extends AppTestBase {

    /** Starts the splash, lets the ad arrive and plays the entry animation. */
    private SplashActivity launch() {
        // Clearing recorded dialogs makes getLatestDialog report only this launch's dialogs, which
        // lets a later launch assert that none appeared.
        ShadowDialog.reset();
        SplashActivity splash = launchSplash();
        waitFor(() -> !splash.images.isEmpty());
        // The three seconds of looper time let the timed entry animation and the countdown start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent next(Activity activity) {
        // peek leaves the intent queued while polling, and get then removes it, so a second call
        // waits for the next screen the activity starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Only an intent with a component works here; one without a component throws a
        // NullPointerException.
        return intent.getComponent().getClassName();
    }

    /** The first launch up to consent: the ad's countdown then leads to the guide. */
    private SplashActivity agree() {
        SplashActivity splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog && privacy.isShowing());
        // The button with id tv_cancel is the one labelled 同意, and the text check makes sure the
        // right button is tapped.
        TextView agree = privacy.findViewById(R.id.tv_cancel);
        assertEquals("同意", agree.getText().toString());
        tap(agree);
        return splash;
    }

    @Test
    public void p2_disagreeAsksThenShowsAgainOrExits() {
        SplashActivity splash = launch();
        // On this dialog tv_ok is the refusal, and tapping it raises the 温馨提示 confirmation.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) confirm.findViewById(R.id.dialogTitle)).getText().toString());
        assertEquals("我再看看", ((TextView) confirm.findViewById(R.id.buttonLeft)).getText().toString());
        tap(confirm.findViewById(R.id.buttonLeft));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog && privacy.isShowing());
        tap(privacy.findViewById(R.id.tv_ok));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRight));
        assertTrue(splash.isFinishing());
        // The stored default is true, so only a written false passes.
        assertFalse((Boolean) PrefsStore.getInstance().get("agree_scrit", true));
    }

    @Test
    public void p3_privacyLinkOpensThePolicyPage() {
        SplashActivity splash = launch();
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.tv_info);
        Spanned text = (Spanned) info.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The last clickable span in the dialog text is the one that opens the policy page.
        links[links.length - 1].onClick(info);
        Intent page = next(splash);
        assertEquals(CommWebActivity.class.getName(), screen(page));
        CommWebActivity web = Robolectric.buildActivity(CommWebActivity.class, page).setup().get();
        TextView title = (TextView) ((app.binding.TitleBarBinding) web.binding.titleBar).title;
        assertEquals("隐私政策", title.getText().toString());
        // Tapping the title finishes the web page.
        tap(title);
        assertTrue(web.isFinishing());
    }

    @Test
    public void p1_p4_agreeThenGuideHasThreePagesAndSkipOpensMain_p5_adSkipAndJump() {
        // The splash returned by agree has started the guide, not the main screen.
        assertEquals(GuideActivity.class.getName(), screen(next(agree())));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.binding.cachedEntries;
        assertEquals(3, pager.getAdapter().getCount());
        // The first pages offer 跳过; the last one has no 跳过 but 立即体验, which opens the main screen.
        assertEquals("跳过", ((TextView) guide.findViewById(R.id.tv_go)).getText().toString());
        pager.setCurrentItem(2);
        View last = guide.fragmentAdapter.getItem(2).requireView();
        // On the last page the skip label is GONE and 立即体验 takes its place.
        assertEquals(View.GONE, last.findViewById(R.id.tv_go).getVisibility());
        TextView start = last.findViewById(R.id.tv_text);
        assertEquals("立即体验", start.getText().toString());
        tap(start);
        assertEquals(MainActivity.class.getName(), screen(next(guide)));

        // The second launch: the consent is remembered (no dialog); the ad with its countdown, no guide.
        SplashActivity splash = launch();
        // A null here means the stored consent kept the privacy dialog from showing.
        assertNull(ShadowDialog.getLatestDialog());
        TextView skip = splash.findViewById(R.id.titleText);
        waitFor(() -> skip.getText().toString().startsWith("跳过"));
        // The first wait only sees the label start with 跳过; the pattern then requires one to three
        // seconds, for example 跳过3s.
        assertTrue(skip.getText().toString().matches("跳过[1-3]s") && skip.getVisibility() == View.VISIBLE);
        TextView footer = splash.findViewById(R.id.footer);
        assertEquals("点击跳转到官网", footer.getText().toString());
        tap(footer);
        // The footer opens a plain ACTION_VIEW intent for the site address rather than an in-app
        // screen.
        Intent browser = next(splash);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/", browser.getDataString());
        tap(skip);
        assertEquals(MainActivity.class.getName(), screen(next(splash)));
    }

    /** Consent and guide done, then the launch with the skip label. */
    private SplashActivity launchPastAd() {
        // Waiting for the first splash's next screen finishes the first run before the second
        // launch begins.
        next(agree());
        SplashActivity splash = launch();
        tap(splash.findViewById(R.id.titleText));
        return splash;
    }

    @Test
    public void p6_signedInLaunchChecksTheSession() {
        signIn("13900000005");
        assertEquals(MainActivity.class.getName(), screen(next(launchPastAd())));
        assertEquals(Boolean.TRUE, PrefsStore.getInstance().get("login_state", false));
        // A session the server no longer knows is dropped, with its message.
        server.reset();
        SplashActivity splash = launch();
        tap(splash.findViewById(R.id.titleText));
        assertEquals(MainActivity.class.getName(), screen(next(splash)));
        assertToast("登录已失效，请重新登录");
        assertEquals(Boolean.FALSE, PrefsStore.getInstance().get("login_state", true));
        // The x default shows that the key must hold an empty string, not be missing.
        assertEquals("", PrefsStore.getInstance().get("user_id", "x"));
    }

    @Test
    public void p42_mainTabsOpenAndDoubleBackExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.binding.viewPager;
        // All four pages are kept resident: each one's view is built at start.
        waitFor(() -> pager.getChildCount() == 4);
        assertEquals(4, pager.getChildCount());
        tap(main.binding.tabTeachers);
        assertEquals(1, pager.getCurrentItem());
        tap(main.binding.tabHome);
        assertEquals(0, pager.getCurrentItem());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", latestToast());
        assertFalse(main.isFinishing());
        // A second press after the 2 s window only warns again.
        main.lastBackPressTime -= 2001;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
