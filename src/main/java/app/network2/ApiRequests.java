/*
 * Sends signed form POST requests and computes request signatures. postRequest passes the url
 * through rawUrl and adds deviceInfo and a millisecond time to the caller's map. It signs every
 * entry by sorting the key=value strings and digesting them with a fixed key string, then builds a
 * form body, wraps it with a listener and enqueues it on the shared HttpManager client, reporting
 * back through the given PostCallback. signParams runs the same signing steps on a map without
 * adding or changing any entry.
 */
package app.network2;

import android.os.Build;
import android.os.Handler;

import app.callback.ResultCallback;
import app.http.HttpCallback;
import app.http.HttpManager;
import app.request.HttpRequest;
import app.request.RequestBodyListener;
import app.request.RequestBodyWrapper;
import app.sign.Logger2;
import app.text.StringUtils;
import app.ui.handlers.ApiModule;
import app.upload.UploadFile;

import cn.com.jw.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ApiRequests {
    /**
     * Built by the first postRequest that finds it null, then reused by every later request; being
     * public and static, any code can replace it.
     */
    public static String deviceInfo;

    static {
        // The no-argument Handler constructor binds to the current thread's Looper and throws if
        // that thread has none, so this class must first be loaded on a thread with a Looper, such
        // as the main thread.
        new Handler();
    }

    /**
     * The caller's map is changed in place: deviceInfo, time and apiSign are written into it
     * before sending. The method returns once the call is queued, and the outcome arrives later
     * through callback.onSuccess with the reply string or through callback.onFailure.
     */
    public static void postRequest(String url, HashMap<String, String> hashMap, final PostCallback callback) {
        RequestBody requestBody;
        url = rawUrl(url);
        hashMap.toString();
        if (deviceInfo == null || deviceInfo == "") {
            BaseApplication.AppConfig appConfig = BaseApplication.Companion;
            // Format is <app string resource>/<versionName>_<versionCode>/Android/<OS
            // release>/<device model>/jw; for example, versionName 2.1 with versionCode 21 gives
            // the segment /2.1_21.
            deviceInfo = BaseApplication.instance.getString(2131951647) + new StringBuilder().append('/').append(BaseApplication.instance.getPackageInfo2().versionName).append('_').append(BaseApplication.instance.getPackageInfo2().versionCode).toString() + "/Android" + ("/" + Build.VERSION.RELEASE) + ("/" + Build.MODEL) + "/jw";
        }
        // Both entries are added before signing, so apiSign covers them; time changes every
        // millisecond, so two otherwise identical calls get different signatures.
        hashMap.put("deviceInfo", deviceInfo);
        hashMap.put("time", "" + System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        // Every entry present at this point is signed, including an apiSign left in the map by an
        // earlier call that used the same map.
        for (String key : hashMap.keySet()) {
            arrayList.add(StringUtils.builderOf(key, "=").append(hashMap.get(key)).toString());
        }
        // Sorting the joined strings makes the signed text independent of HashMap order; for
        // example, {time=5, a=1} yields "a=1&time=5&apiSign=" followed by the key string, which is
        // then digested.
        Collections.sort(arrayList);
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            sb.append(((String) iterator.next()) + "&");
        }
        // The digest is stored under apiSign only after the text is built, so the apiSign value
        // that is sent is not part of what it signs.
        hashMap.put("apiSign", Logger2.digest(sb.append("apiSign=").append("YOUR_API_SIGN_SECRET").toString()));
        final HttpRequest request = new HttpRequest(url, hashMap, new ArrayList());
        // Adapts the generic result to PostCallback; a result that is not a String fails the cast
        // with ClassCastException.
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public final void onResult(Object obj) {
                callback.onSuccess((String) obj);
            }

            @Override
            public final void onError() {
                callback.onFailure();
            }
        };
        List<UploadFile> files = request.files;
        // A null or empty file list sends a url-encoded form; otherwise each param becomes its own
        // multipart form-data part.
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            Map<String, String> map = request.params;
            // With no params the form body is empty.
            if (map != null) {
                for (String key : map.keySet()) {
                    String value = map.get(key);
                    // These throw NullPointerException for a null key or value, so one entry with
                    // a null value fails the whole request before anything is sent.
                    Intrinsics.checkNotNullParameter(key, "name");
                    Intrinsics.checkNotNullParameter(value, "value");
                    // add() encodes name and value the way a form expects.
                    form.add(key, value);
                }
            }
            requestBody = form.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            Map<String, String> params = request.params;
            if (params != null && !params.isEmpty()) {
                for (String key : request.params.keySet()) {
                    String value = request.params.get(key);
                    Headers headers = Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"");
                    RequestBody body = RequestBody.create((MediaType) null, value);
                    // The headers built just above carry only Content-Disposition, so neither
                    // check can fire for these parts.
                    if (!(headers.get("Content-Type") == null)) {
                        throw new IllegalArgumentException("Unexpected header: Content-Type".toString());
                    }
                    if (!(headers.get("Content-Length") == null)) {
                        throw new IllegalArgumentException("Unexpected header: Content-Length".toString());
                    }
                    builder.addPart(headers, body);
                }
            }
            if (files.size() > 0) {
                Objects.requireNonNull(files.get(0));
                FileNameMap fileNameMap = URLConnection.getFileNameMap();
                String contentType;
                try {
                    contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(null, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    contentType = null;
                }
                if (contentType == null) {
                    contentType = "application/octet-stream";
                }
                MediaType.get(contentType);
                Intrinsics.checkNotNullParameter(null, "file");
                // File parts are not supported here; this path always throws.
                throw null;
            }
            requestBody = builder.build();
        }
        final RequestBodyListener listener = new RequestBodyListener(request, resultCallback);
        RequestBodyWrapper wrappedBody = new RequestBodyWrapper(requestBody, listener);
        Request.Builder requestBuilder = request.builder;
        requestBuilder.method("POST", wrappedBody);
        Request httpRequest = requestBuilder.build();
        Call call = HttpManager.getInstance().client.newCall(httpRequest);
        // enqueue runs the call asynchronously; HttpCallback receives the manager, the adapter and
        // the request id to route the outcome.
        call.enqueue(new HttpCallback(HttpManager.getInstance(), resultCallback, request.id));
    }

    /**
     * The raw hosts (login, push, pay) follow the API base URL setting when it is given: the path
     * after "/api/" is put after the configured base, e.g. a test's stand-in on 127.0.0.1.
     * Without the setting the url is used as written.
     */
    public static String rawUrl(String url) {
        String base = System.getProperty(ApiModule.BASE_URL_PROPERTY);
        int api = url.indexOf("/api/");
        if (base == null || api < 0) {
            return url;
        }
        return base + url.substring(api + "/api/".length());
    }

    /**
     * Uses the same sorted key=value signing as postRequest, but on the map exactly as given:
     * nothing is added and the map is left unchanged, so both copies of the scheme must change
     * together.
     */
    public static String signParams(HashMap<String, String> hashMap) {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        for (String key : hashMap.keySet()) {
            arrayList.add(StringUtils.builderOf(key, "=").append(hashMap.get(key)).toString());
        }
        Collections.sort(arrayList);
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            sb.append(((String) iterator.next()) + "&");
        }
        return Logger2.digest(sb.append("apiSign=").append("YOUR_API_SIGN_SECRET").toString());
    }
}
