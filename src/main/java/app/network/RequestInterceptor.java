/*
 * Intercepts each OkHttp request and rewrites its URL before sending. intercept sets deviceInfo
 * and time and drops any apiSign already present. It joins every query pair in sorted order,
 * appends the signing secret, and adds the lowercase hex MD5 of that text as apiSign. deviceInfo()
 * builds the device text once and keeps it in a static field, and md5() turns the digest into hex.
 */
package app.network;

import android.os.Build;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every Retrofit call the way ApiRequests signs its raw posts: adds deviceInfo and time to
 * the query, then apiSign, a digest of all the sorted "key=value" pairs. The parameters travel in
 * the query string, so that is where they are added.
 */
public final class RequestInterceptor implements Interceptor {

    /** Placeholder, as in ApiRequests; the backend stand-in does not check the signature. */
    private static final String API_SIGN_SECRET = "YOUR_API_SIGN_SECRET";

    /** Built once, from the installed version and the device. */
    private static String deviceInfo;

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // setQueryParameter replaces earlier values, so a caller's own deviceInfo or time never
        // enters the signature twice.
        urlBuilder.setQueryParameter("deviceInfo", deviceInfo());
        urlBuilder.setQueryParameter("time", "" + System.currentTimeMillis());
        // A caller's apiSign is dropped so it is neither signed into itself nor sent twice.
        urlBuilder.removeAllQueryParameters("apiSign");
        final HttpUrl unsigned = urlBuilder.build();
        // Sorting the joined pairs makes the signed text independent of the parameter order.
        final List<String> pairs = new ArrayList<>();
        for (String name : unsigned.queryParameterNames()) {
            // Values come back decoded, so the signed text uses the plain value; a parameter
            // written without a value yields null, which joins as "name=null".
            for (String value : unsigned.queryParameterValues(name)) {
                pairs.add(name + "=" + value);
            }
        }
        // Strings sort by character code, so capitals come before lower case. For a query b=2&a=1
        // the text becomes a=1&b=2&deviceInfo=…&time=…&apiSign= followed by the secret.
        Collections.sort(pairs);
        final StringBuilder text = new StringBuilder();
        for (String pair : pairs) {
            text.append(pair).append('&');
        }
        text.append("apiSign=").append(API_SIGN_SECRET);
        // addQueryParameter puts apiSign last in the sent URL; only the digest travels, not the
        // secret text.
        final HttpUrl signed = unsigned.newBuilder().addQueryParameter("apiSign", md5(text.toString())).build();
        return chain.proceed(request.newBuilder().url(signed).build());
    }

    private static String deviceInfo() {
        if (deviceInfo == null) {
            String version = "";
            try {
                final BaseApplication application = BaseApplication.instance;
                // The version part is the app_pkg string, a slash, versionName, an underscore and
                // versionCode.
                version = application.getString(R.string.app_pkg) + "/" + application.getPackageInfo2().versionName
                        + "_" + application.getPackageInfo2().versionCode;
            } catch (RuntimeException noApplication) {
                // No application yet (a plain unit test): the version part stays blank.
            }
            // Without the version part, the text starts with "/Android/"; the parts that follow
            // are the OS release and the device model.
            deviceInfo = version + "/Android/" + Build.VERSION.RELEASE + "/" + Build.MODEL + "/jw";
        }
        return deviceInfo;
    }

    private static String md5(String text) {
        try {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive, so each byte gives exactly two
                // digits; for example, -1 becomes "ff", and the 16 digest bytes give 32
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
