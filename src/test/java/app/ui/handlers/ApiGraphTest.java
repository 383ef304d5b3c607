/*
 * Each test starts the server beforehand and stops it afterwards, with the base-URL system
 * property set in between so the ViewModel built in the test talks to it. loginViewModel gets a
 * real LoginViewModel from the Hilt component, and await runs the main looper until the returned
 * LiveData delivers, which ties the background network call to the test thread.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import cn.com.jw.data.ApiResult;
import cn.com.jw.model.login.LoginViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendStandIn;

/**
 * The data path every screen rests on: the application's component builds the ViewModels over
 * one ApiService whose base URL is the jw.baseUrl setting (here the backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiGraphTest {
    private final BackendStandIn server = new BackendStandIn();

    @Before
    public void startServer() throws Exception {
        server.start();
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // A one-element array lets the lambda store the value, since a captured local must be
        // effectively final.
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        // At most 500 rounds of 10 ms, about five seconds; if no value arrives, null is returned.
        for (int i = 0; i < 500 && box[0] == null; i++) {
            Thread.sleep(10);
            // The sleep gives the network threads time to answer, and idling the main looper then
            // delivers what they posted to the LiveData.
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    private LoginViewModel loginViewModel() {
        // The test application's Hilt component is cast to ApiModule and passed to
        // ViewModelMapModule, whose map yields a provider for LoginViewModel by class name.
        ApiModule app = (ApiModule) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        return (LoginViewModel) new ViewModelMapModule(app, null).getHiltViewModelMap()
                .get(LoginViewModel.class.getName()).get();
    }

    /** With the server gone, the call still answers once, with the offline message. */
    @Test
    public void unreachableServerGivesTheOfflineResult() throws Exception {
        // Stopped before the call, so the request cannot connect.
        server.stop();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNum", "13800000002");
        ApiResult<?> result = await(loginViewModel().getCode(params));
        // The failed call still yields a result, with code "-1" and the offline message, rather
        // than no value.
        assertEquals("-1", result.code);
        assertEquals("连接服务器失败，请检查网络", result.msg);
    }
}
