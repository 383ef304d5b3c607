/*
 * Checks the SMS-code login. The code button stays disabled until a phone number is typed and
 * refuses to go on until the agreement is ticked. The code page counts down and accepts only the
 * code the server issued. The close control leaves without logging in. Success is judged by the
 * stored login_state and user_id and by the server recording a push registration for the new user.
 */
package cn.com.jw.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import app.core.PrefsStore;
import cn.com.jw.AppTestBase;
import cn.com.jw.view.edittext.SeparatedEditText;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The SMS-code login: asking for the code (S6), entering it (S7), leaving without login. */
public class LoginActivityTest extends AppTestBase {
    private static final String MOBILE = "13800000001";

    @Test
    public void p8_requestCodeNeedsPhoneAndAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // titleView is the code button; it starts disabled because the phone box is empty.
        assertFalse(login.binding.titleView.isEnabled());
        ((EditText) login.binding.inputField).setText(MOBILE);
        assertTrue(login.binding.titleView.isEnabled());
        login.binding.titleView.performClick();
        assertEquals("请先阅读并同意用户协议和隐私条款", latestToast());

        // rightIcon ticks the agreement; only after it does the same click send the code.
        login.binding.rightIcon.performClick();
        login.binding.titleView.performClick();
        // The request goes to the server before LoginCodeActivity starts, so the intent is peeked
        // until it exists and only then taken off the queue.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("mobile"));
        assertTrue(server.lastCode(MOBILE) != null);
    }

    @Test
    public void p9_wrongCodeStaysRightCodeLogsIn() {
        LoginActivity login = requestCode(MOBILE).get();
        // The intent started after the code request carries the mobile extra, and the code page is
        // built from it.
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        TextView countdown = (TextView) code.binding.refreshLayout;
        waitFor(() -> countdown.getText().length() > 0);
        assertEquals("等待59s", countdown.getText().toString());
        // refreshLayout holds the countdown label, which stays disabled while it counts.
        assertFalse(countdown.isEnabled());

        String right = server.lastCode(MOBILE);
        ((SeparatedEditText) code.binding.itemHeader).setText(right.equals("000000") ? "111111" : "000000");
        waitFor(() -> latestToast() != null);
        assertEquals("验证码错误", latestToast());
        // A wrong code only toasts; the code page stays open for another try.
        assertFalse(code.isFinishing());

        ((SeparatedEditText) code.binding.itemHeader).setText(right);
        // The right code finishes the code page and also the login page underneath it.
        waitFor(code::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(Boolean.TRUE, PrefsStore.getInstance().get("login_state", false));
        assertEquals(server.userId(MOBILE), PrefsStore.getInstance().get("user_id", ""));
        // The login registers the device for push under the new user.
        waitFor(() -> "1".equals(server.pushPlatform(server.userId(MOBILE))));
        assertEquals("1", server.pushPlatform(server.userId(MOBILE)));
    }

    @Test
    public void p10_backClosesLoginWithoutLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.labelView.performClick();
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // With default false, the check passes whether the key is absent or false; either way no
        // login was stored.
        assertEquals(Boolean.FALSE, PrefsStore.getInstance().get("login_state", false));
    }
}
