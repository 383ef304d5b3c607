/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a ByteArrayPool. It
 * returns true only when the whole stream was written and the file closed without an IOException.
 * The holder field changes type with the constructor: a Stack by default, an ArrayList for type 3,
 * a TimeoutTimer for type 5 or for the no-argument constructor, or any object passed in. encode
 * needs holder to be a ByteArrayPool, and isEmpty2 needs it to be a Stack.
 */
package transition.view;

import android.util.Log;

import app.codec.EncodeOptions;
import app.codec.ResourceEncoder;
import app.pool.ByteArrayPool;
import app.time.TimeUnits;
import app.timer.TimeoutTimer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public final class StreamEncoder implements ResourceEncoder {
    public Object holder;
    public StreamEncoder(Object holder) {
        this.holder = holder;
    }
    public StreamEncoder(int type) {
        initByType(type);
    }

    public StreamEncoder() {
        initTimeoutTimer();
    }

    public final boolean isEmpty2() {
        return ((Stack)holder).isEmpty();
    }

    private void initByType(int type) {
        switch (type) {
            case 3:
                holder = new ArrayList<>();
                break;
            case 5:
                TimeUnit unit = TimeUnit.MINUTES;
                initTimeoutTimer();
                break;
            default:
                holder = new Stack<Object>();
        }
    }

    private void initTimeoutTimer() {
        TimeoutTimer timeoutTimer = new TimeoutTimer(TimeUnits.DEFAULT);
        holder = timeoutTimer;
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream)data;
        // The buffer is borrowed from the pool held in holder. It goes back to that pool in the
        // finally block whatever the outcome.
        byte[] buffer = ((ByteArrayPool)holder).get(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;

        try {
            output = new FileOutputStream(file);

            while(true) {
                // Reads until end of stream (-1) and writes only the bytes read in each pass. The
                // input stream is never closed here, so the caller keeps ownership of it.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            // The close happens inside the try so that a failure while flushing on close still
            // counts as an encode failure.
            output.close();
            success = true;
        } catch (IOException e) {
            // Logs only when DEBUG logging (level 3) is enabled for this tag. The failure is
            // reported through the false return value, not by throwing.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Also closes the file when a read or write failed partway through. After a successful
            // close, this second close runs again.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    // a failed second close is ignored
                }
            }

            ((ByteArrayPool)this.holder).put(buffer);
        }

        return success;
    }
}
