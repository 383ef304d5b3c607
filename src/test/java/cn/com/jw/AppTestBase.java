package cn.com.jw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import app.core.PrefsStore;
import app.login.verify.OneKeyLoginManager;
import app.ui.handlers.ApiModule;
import cn.com.jw.ui.login.LoginActivity;
import cn.com.jw.ui.login.LoginCodeActivity;
import cn.com.jw.view.edittext.SeparatedEditText;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

/**
 * Base of the tests that run the app's screens: the backend stand-in runs on 127.0.0.1 and the
 * app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final BackendStandIn server = new BackendStandIn();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Each test is a fresh install: static state of the last test's app is dropped.
        PrefsStore.instance = null;
        OneKeyLoginManager.session = null;
        OneKeyLoginManager.tokenReady = false;
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through the app's own SMS-code screens, as a user would, and waits until the app has
     * stored the session (PrefsStore login_state / user_id). Both login screens are closed after.
     */
    protected void signIn(String mobile) {
        LoginActivity login = requestCode(mobile);
        ActivityController<LoginCodeActivity> code =
                Robolectric.buildActivity(LoginCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        ((SeparatedEditText) code.get().binding.itemHeader).setText(server.lastCode(mobile));
        waitFor(() -> Boolean.TRUE.equals(PrefsStore.getInstance().get("login_state", false)));
        code.pause().stop().destroy();
        waitFor(login::isDestroyed);
    }

    /** Opens LoginActivity, types the phone, ticks the agreement and asks for the SMS code. */
    protected LoginActivity requestCode(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.binding.inputField).setText(mobile);
        login.binding.rightIcon.performClick();
        login.binding.titleView.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** The latest toast's text, also for the app's custom toasts (ToastUtil.showCustomToast). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
