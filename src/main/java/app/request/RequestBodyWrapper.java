/*
 * Passes type and length through from the wrapped body. In writeTo, the body's bytes go through a
 * ForwardingSink that counts them on their way to OkHttp's sink.
 */
package app.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Sends the wrapped body unchanged and reports each written chunk to the listener.
 */
public final class RequestBodyWrapper extends RequestBody {
    public final RequestBody body;
    public final RequestBodyListener listener;

    public RequestBodyWrapper(RequestBody body, RequestBodyListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write. An unknown length is -1 and is passed unchanged to every progress
        // call.
        final long total = contentLength();
        // A new counter is made for each writeTo call, so a repeated write reports from zero
        // again.
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count grows only after super.write returns, so a write that throws is not
                // counted.
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total);
            }
        };
        // The buffer gathers the body's small writes into segments, so progress is reported per
        // chunk rather than per byte.
        BufferedSink buffered = Okio.buffer(counting);
        body.writeTo(buffered);
        // Flushes into the real sink without closing it; OkHttp closes that itself.
        buffered.flush();
    }
}
