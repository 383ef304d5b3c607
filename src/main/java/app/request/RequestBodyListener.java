/*
 * Keeps the request and callback it was made for, and overwrites two progress fields on every
 * chunk written.
 */
package app.request;

import app.callback.ResultCallback;

/**
 * Told how much of a request body has been written (RequestBodyWrapper); it keeps the latest
 * figures on itself, since no screen shows upload progress.
 */
public final class RequestBodyListener {
    public final HttpRequest request;
    public final ResultCallback callback;
    /**
     * Volatile, so another thread reads the latest value written on the upload thread.
     */
    public volatile long bytesWritten;
    /**
     * Stays -1 until the first chunk arrives, and remains -1 when the body's length is unknown.
     */
    public volatile long contentLength = -1;

    public RequestBodyListener(HttpRequest request, ResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void onProgress(long bytesWritten, long contentLength) {
        this.bytesWritten = bytesWritten;
        this.contentLength = contentLength;
    }
}
