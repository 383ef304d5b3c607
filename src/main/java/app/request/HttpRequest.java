/*
 * Fixes a request's url, params and files at construction and starts a Request.Builder tagged with
 * the id. params and files keep the references passed in.
 */
package app.request;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.upload.UploadFile;

import okhttp3.Request;

/**
 * One raw request: its url, form parameters and files, and the OkHttp builder (url and tag set)
 * that ApiRequests completes with the method and body. Each request gets its own id.
 */
public final class HttpRequest {
    /**
     * Shared by all requests. incrementAndGet is atomic, so concurrent constructions never get the
     * same id. The first id is 1, and after Integer.MAX_VALUE the count wraps to negative.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final int id;
    public final String url;
    public final Map<String, String> params;
    public final List<UploadFile> files;
    public final Request.Builder builder;

    public HttpRequest(String url, Map<String, String> params, List<UploadFile> files) {
        this.id = NEXT_ID.incrementAndGet();
        this.url = url;
        this.params = params;
        this.files = files;
        // The tag is the boxed id, so the built Request carries the same id.
        this.builder = new Request.Builder().url(url).tag(id);
    }
}
