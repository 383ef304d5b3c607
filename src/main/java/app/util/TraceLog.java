/*
 * Logs a caught throwable at warning level under the "TraceLog" tag, with its stack trace.
 */
package app.util;

import android.util.Log;

/**
 * Records a swallowed failure in the log so it is not lost silently.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void record(Throwable throwable) {
        Log.w("TraceLog", throwable);
    }
}
