/*
 * Wraps an HttpURLConnection to turn a non-2xx response into a readable message and to disconnect
 * it when closed. getErrorMessage checks the status code and, on failure, joins the URL, the code
 * and the body read by readErrorStream. close releases the connection, so it belongs after the
 * message has been read.
 */
package app.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import android.util.Log;

public final class HttpResponseReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpResponseReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Reads the error body of the connection passed in, not the field's. Each line gets a '\n', so
     * a body without a final newline still ends with one. Returns "" when there is no error
     * stream.
     */
    public final String readErrorStream(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                sb.append('\n');
            }
        } finally {
            try {
                // Closing the reader also closes the error stream. A failure here is dropped, so
                // it cannot replace the text already read.
                bufferedReader.close();
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    /** Returns null for a 2xx response, otherwise a description of the failure. */
    public final String getErrorMessage() {
        boolean successful = false;
        try {
            // Integer division by 100 keeps the hundreds digit, so 204 gives 2 and counts as
            // success, while 304 gives 3 and does not. If this throws, successful stays false and
            // the failure path below runs.
            successful = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
        }
        try {
            if (!successful) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to fetch ");
                sb.append(this.connection.getURL());
                sb.append(". Failed with ");
                // For a 404 the text is "Unable to fetch <url>. Failed with 404", then a newline
                // and the error body.
                sb.append(this.connection.getResponseCode());
                sb.append("\n");
                sb.append(readErrorStream(this.connection));
                return sb.toString();
            }
            return null;
        } catch (IOException e) {
            Log.w("HttpResponseReader", "get error failed ", e);
            // Any IOException from the calls above, including a second failure of getResponseCode,
            // becomes its message, which may be null.
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
