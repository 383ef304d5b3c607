/*
 * On first request, creates one shared manager. It holds an OkHttp client with a 15-second connect
 * timeout and 30-second read and write timeouts, plus a Handler on the main looper.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the raw requests (ApiRequests), and the main-thread handler their
 * callbacks are delivered on.
 */
public final class HttpManager {
    /**
     * volatile lets the double-checked creation in getInstance publish only a fully built manager.
     */
    private static volatile HttpManager instance;

    public final OkHttpClient client;
    public final Handler handler;

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper whichever thread creates the manager, so posted callbacks run
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }
}
