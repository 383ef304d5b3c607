/*
 * Bridges an OkHttp callback to a ResultCallback. OkHttp calls it on a background thread, and each
 * outcome is posted through the manager's main-looper handler. The ResultCallback therefore always
 * runs on the UI thread.
 */
package app.http;

import java.io.IOException;

import app.callback.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the outcome of one raw request (request id) to its callback on the main thread: the body
 * text when the server answered 2xx, otherwise onError.
 */
public final class HttpCallback implements Callback {
    public final HttpManager manager;
    public final ResultCallback callback;
    public final int requestId;

    public HttpCallback(HttpManager manager, ResultCallback callback, int requestId) {
        this.manager = manager;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Network failures, timeouts and cancellation all reach onError with no detail of the
        // cause.
        manager.handler.post(callback::onError);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String text = null;
        // try-with-resources closes the body on every path, including a non-2xx answer whose body
        // is never read.
        try (ResponseBody body = response.body()) {
            if (response.isSuccessful() && body != null) {
                // string() reads the whole body into memory; an IOException while reading leaves
                // text null, which ends in onError.
                text = body.string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A final copy is needed for the lambda below.
        final String result = text;
        if (result == null) {
            manager.handler.post(callback::onError);
        } else {
            manager.handler.post(() -> callback.onResult(result));
        }
    }
}
